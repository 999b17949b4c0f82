package streaming;

import messaging.StreamSink;

/** Stands in for a plugin's event stream handler: the sink Dart is listening on, if any. */
public class EventStreamHandler {
    public StreamSink eventSink;
}
