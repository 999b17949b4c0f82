package app.dispatch2;

import app.track.TrackGroup;

/**
 * Stands in for media3's TrackGroupArray: track groups by index.
 */
public final class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
