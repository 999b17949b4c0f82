package output;

/** Stands in for the byte sink a TimedSource writes to; no member of it is used here. */
public interface DataSink {
}
