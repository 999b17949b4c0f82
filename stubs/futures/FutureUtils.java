package futures;

import concurrent.PendingResult;

/** Stands in for CameraX's Futures.immediateFuture. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static PendingResult immediate(Object value) {
        return new PendingResult(value);
    }
}
