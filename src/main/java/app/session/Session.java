package app.session;

import app.dispatch2.TrackGroupArray;
import app.dispatch2.TransactionEnd;

/**
 * A media period merged from child periods: ready once every child has prepared, its track
 * groups being the children's in order.
 */
public class Session implements TransactionEnd {
    public SessionCallback callback;
    /**
     * Number of children still to prepare.
     */
    public int pendingCount;
    public Node[] children;
    public TrackGroupArray groups;
}
