package functions;

import kotlin.jvm.functions.Function2;

/** Stands in for Kotlin's Function2 under the shrunk name: apply is invoke. */
public interface BinaryCallback extends Function2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
