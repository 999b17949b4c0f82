package messaging;

/** Stands in for Flutter's EventChannel.EventSink. */
public interface StreamSink {
    void error(String code, String message, Object details);
}
