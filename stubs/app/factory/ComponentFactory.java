package app.factory;

import app.tasks.ComponentContainer;

/** Stands in for Firebase components' ComponentFactory: builds a component from its dependencies. */
public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
