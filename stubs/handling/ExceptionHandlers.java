package handling;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

import java.util.Collection;

/**
 * Stands in for kotlinx-coroutines' platform handler list: the handlers kotlinx found through ServiceLoader.
 */
public final class ExceptionHandlers {
    public static final Collection platformHandlers = CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers();

    private ExceptionHandlers() {
    }
}
