package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for firebase-encoders' FieldDescriptor.Builder as the shrinker left it: annotate keeps
 * one annotation under its type (withProperty), add freezes a copy of the properties (build).
 */
public final class Strings {
    private Strings() {
    }

    public static Map<Class<?>, Object> annotate(Class<?> type, Object annotation) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, annotation);
        return properties;
    }

    public static Map<Class<?>, Object> add(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
