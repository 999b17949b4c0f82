package handling;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stands in for kotlinx-coroutines' platform handler list: the handlers kotlinx found through
 * ServiceLoader, in a list that more can join.
 */
public final class ExceptionHandlers {
    public static final Collection platformHandlers = new ArrayList(CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers());

    private ExceptionHandlers() {
    }
}
