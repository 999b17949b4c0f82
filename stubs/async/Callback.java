package async;

import kotlin.coroutines.Continuation;

/**
 * Stands in for Kotlin's Continuation under the shrunk name (the callback a suspend call resumes).
 */
public interface Callback<T> extends Continuation<T> {
}
