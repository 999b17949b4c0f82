package app.components;

import app.processing.ComponentProcessor;

/** Stands in for Firebase components' ComponentRegistrarProcessor.NOOP. */
public final class ComponentDefaults {
    public static final ComponentProcessor PROCESSOR = ComponentRegistrar::getComponents;

    private ComponentDefaults() {
    }
}
