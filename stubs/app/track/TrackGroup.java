package app.track;

/**
 * Stands in for media3's TrackGroup: an id.
 */
public final class TrackGroup {
    public final String id;

    /**
     * Takes no formats, where media3's TrackGroup requires at least one.
     */
    public TrackGroup(String id) {
        this.id = id;
    }
}
