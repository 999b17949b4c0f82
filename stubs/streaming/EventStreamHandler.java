package streaming;

import io.flutter.plugin.common.EventChannel;

/** Stands in for a plugin's event stream handler: the sink Dart is listening on, if any. */
public class EventStreamHandler {
    public EventChannel.EventSink eventSink;
}
