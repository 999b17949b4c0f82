package handlers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stands in for the platform exception pre-handler of kotlinx-coroutines: a context element keyed as
 * a CoroutineExceptionHandler; subclasses say what handling means.
 */
public abstract class PlatformExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public PlatformExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
