package runtime;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Stands in for Kotlin's runtime helpers (addSuppressed, function arity check); hands them to the stdlib.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
