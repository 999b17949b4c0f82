package app.processing;

import app.components.Component;
import app.components.ComponentRegistrar;

import java.util.List;

/** Stands in for Firebase components' ComponentRegistrarProcessor: turns a registrar into components. */
public interface ComponentProcessor {
    List<Component> process(ComponentRegistrar registrar);
}
