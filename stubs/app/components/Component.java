package app.components;

import app.factory.ComponentFactory;

/**
 * Stands in for Firebase components' Component: a type with either a fixed value or a factory that
 * builds it from the container.
 */
public final class Component {
    public final Class type;
    public final Object value;
    public final ComponentFactory factory;

    private Component(Class type, Object value, ComponentFactory factory) {
        this.type = type;
        this.value = value;
        this.factory = factory;
    }

    public static Component of(Object value, Class type) {
        return new Component(type, value, null);
    }

    public static Component create(Class type, ComponentFactory factory) {
        return new Component(type, null, factory);
    }
}
