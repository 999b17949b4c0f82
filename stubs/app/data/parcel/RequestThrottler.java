package app.data.parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for ML Kit's logging throttle: queued payloads per key, the last dispatch time per key,
 * and a key is due once the interval has passed since its last dispatch.
 */
public class RequestThrottler {
    public final Map pending = new HashMap();
    public final Map<Object, Long> lastDispatchTimes = new HashMap<>();
    public final long interval;

    public RequestThrottler(long interval) {
        this.interval = interval;
    }

    public boolean shouldDispatch(Object key, long now) {
        Long last = lastDispatchTimes.get(key);
        return last == null || now - last >= interval;
    }
}
