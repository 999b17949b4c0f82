package app.data.parcel;

/** Stands in for ML Kit's logging event payload (shrunk name). */
public class RequestPayload {
}
