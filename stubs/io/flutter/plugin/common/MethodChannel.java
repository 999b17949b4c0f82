package io.flutter.plugin.common;

/** Stands in for Flutter's MethodChannel, as far as its Result goes. */
public final class MethodChannel {
    private MethodChannel() {
    }

    /** Flutter's MethodChannel.Result: the one answer to a method call from Dart. */
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
