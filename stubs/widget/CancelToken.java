package widget;

/**
 * Stands in for androidx.core's CancellationSignal: whether it was cancelled, and the platform
 * signal made for it.
 */
public class CancelToken {
    public boolean canceled;
    public Object platformSignal;
}
