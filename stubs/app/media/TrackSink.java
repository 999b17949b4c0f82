package app.media;

/** Stands in for media3's ExtractorOutput under the shrunk name: track, endTracks, seekMap. */
public interface TrackSink {
    TrackBuffer newBuffer(int id, int type);

    void flush();

    void setListener(SinkListener listener);
}
