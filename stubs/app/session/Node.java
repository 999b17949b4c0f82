package app.session;

import app.dispatch2.TrackGroupArray;

/**
 * Stands in for a media3 media period merged into a session: its track groups once prepared.
 */
public class Node {
    public TrackGroupArray groups;

    public Node(TrackGroupArray groups) {
        this.groups = groups;
    }

    public void ensurePrepared() {
        if (groups == null) {
            throw new IllegalStateException("Not prepared");
        }
    }
}
