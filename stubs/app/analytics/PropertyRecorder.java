package app.analytics;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement SDK's user property recorder: keeps each property it is sent. */
public class PropertyRecorder {
    public final List<Object[]> properties = new ArrayList<>();

    public void recordUserProperty(String origin, String name, Object value, long time) {
        properties.add(new Object[]{origin, name, value, time});
    }
}
