package imaging;

import concurrent.PendingResult;

/** Holds a future that a transform hands back. */
public class FutureHolder {
    public PendingResult future;
}
