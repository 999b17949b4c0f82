package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared service registry: services registered by type and looked up by the same type.
 */
public final class Services {
    public static final Services instance = new Services();

    private final Map<Class, Object> services = new HashMap<>();

    public synchronized void register(Class type, Object service) {
        services.put(type, service);
    }

    /**
     * Returns null if the type was never registered; a second register replaces the first.
     */
    public synchronized Object lookup(Class type) {
        return services.get(type);
    }
}
