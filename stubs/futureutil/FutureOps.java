package futureutil;

import futures.PendingFuture;

/** Stands in for CameraX's Futures.nonCancellationPropagating: a future that settles with the given one. */
public final class FutureOps {
    private FutureOps() {
    }

    public static PendingFuture nonCancelling(PendingFuture future) {
        PendingFuture view = new PendingFuture();
        future.addListener(() -> view.set(future.value), Runnable::run);
        return view;
    }
}
