package io.flutter.plugin.common;

/** Stands in for Flutter's EventChannel, as far as its EventSink goes. */
public final class EventChannel {
    private EventChannel() {
    }

    /** Flutter's EventChannel.EventSink. */
    public interface EventSink {
        void error(String code, String message, Object details);
    }
}
