package app.data.parcel;

import callbacks.ResultCallback;

/** Stands in for ML Kit's throttled log dispatch: hands the key's queued payloads to the callback. */
public class ThrottledDispatch implements Runnable {
    public final RequestThrottler throttler;
    public final RequestKey key;
    public final ResultCallback callback;

    public ThrottledDispatch(RequestThrottler throttler, RequestKey key, ResultCallback callback) {
        this.throttler = throttler;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object store;
        synchronized (throttler) {
            store = throttler.pending.remove(key);
        }
        callback.onResult(key, store);
    }
}
