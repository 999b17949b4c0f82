package app.callback;

/** Stands in for a plugin's operation result: a success value or an error. */
public interface ValueCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}
