package concurrent;

/** Stands in for CameraX's ListenableFuture as far as the capture code passes it on: a settled value. */
public final class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}
