package futureutil;

import futures.PendingFuture;

import java.util.List;
import java.util.concurrent.Executor;

/** Stands in for CameraX's ListFuture: settles once every listed future has. */
public class CombinedFuture extends PendingFuture {
    private int remaining;

    /**
     * Ignores allMustSucceed, settles with null and never settles on an empty list; ListFuture
     * settles with the list of values.
     */
    public CombinedFuture(List<PendingFuture> futures, boolean allMustSucceed, Executor executor) {
        remaining = futures.size();
        for (PendingFuture future : futures) {
            future.addListener(this::countDown, executor);
        }
    }

    private void countDown() {
        boolean last;
        synchronized (this) {
            last = --remaining == 0;
        }
        if (last) {
            set(null);
        }
    }
}
