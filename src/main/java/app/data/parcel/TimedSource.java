package app.data.parcel;

import media.MediaKind;
import output.DataSink;

/**
 * Subclasses report a duration and a MediaKind body, and write to a DataSink.
 */
public abstract class TimedSource {

    public abstract long getDuration();

    public abstract MediaKind getBody();

    public abstract void writeTo(DataSink sink);
}
