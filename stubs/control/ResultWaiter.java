package control;

/** Stands in for CameraX's ResultListener: waits up to a timeout for a passing result. */
public final class ResultWaiter {
    public final long timeoutNs;
    public final ResultCheck check;

    public ResultWaiter(long timeoutNs, ResultCheck check) {
        this.timeoutNs = timeoutNs;
        this.check = check;
    }
}
