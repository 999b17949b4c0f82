// Stands in for a datatransport event sink handed to a no-op consumer.
package sinks;

public class EventSink {
}
