package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for firebase-encoders' FieldDescriptor.Builder as the shrinker left it: annotate keeps
 * one annotation under its type (withProperty), add freezes a copy of the properties (build). The
 * other names are the same two steps as other copies of the builder call them.
 */
public class Strings {
    protected Strings() {
    }

    public static Map<Class<?>, Object> annotate(Class<?> type, Object annotation) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, annotation);
        return properties;
    }

    /**
     * Returns only the frozen map; the real build wraps it with the field name.
     */
    public static Map<Class<?>, Object> add(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static Map<Class<?>, Object> property(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static Map<Class<?>, Object> withProperty(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static Map<Class<?>, Object> describe(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static Map<Class<?>, Object> create(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static Map<Class<?>, Object> u(Class<?> type, Object annotation) {
        return annotate(type, annotation);
    }

    public static Map<Class<?>, Object> describe(Map<Class<?>, Object> properties) {
        return add(properties);
    }

    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        return add(properties);
    }

    public static Map<Class<?>, Object> register(Map<Class<?>, Object> properties) {
        return add(properties);
    }

    public static Map<Class<?>, Object> unmodifiable(Map<Class<?>, Object> properties) {
        return add(properties);
    }

    public static Map<Class<?>, Object> F(Map<Class<?>, Object> properties) {
        return add(properties);
    }
}
