package app.data.parcel;

/** Stands in for ML Kit's logging event key (shrunk name). */
public class RequestKey {
}
