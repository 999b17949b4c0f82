package app.components;

import java.util.List;

/** Stands in for Firebase components' ComponentRegistrar: a source of components. */
public interface ComponentRegistrar {
    List<Component> getComponents();
}
