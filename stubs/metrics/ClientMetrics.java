package metrics;

import java.util.Map;

/** Stands in for datatransport's ClientMetrics: dropped-event counts by log source and reason. */
public final class ClientMetrics {
    public static int code;
    public final Map<Object, Object> droppedCounts;

    public ClientMetrics(Map<Object, Object> droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
