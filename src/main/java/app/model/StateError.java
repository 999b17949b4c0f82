package app.model;

/**
 * A camera state error: its code and cause.
 */
public final class StateError {
    public final int code;
    public final Throwable cause;

    /**
     * code and cause are stored as given; neither is checked.
     */
    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
