package messaging;

/** Stands in for Flutter's MethodChannel.Result: the one answer to a method call from Dart. */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
