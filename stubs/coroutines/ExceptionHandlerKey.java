package coroutines;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stands in for kotlinx-coroutines' CoroutineExceptionHandler.Key under the shrunk name. */
public final class ExceptionHandlerKey {
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
