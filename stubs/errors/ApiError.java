package errors;

/** Stands in for Play services' MessengerIpcClient request failure (shrunk name). */
public final class ApiError extends Exception {
    public ApiError(String message, Throwable cause) {
        super(message, cause);
    }
}
