package app.tasks;

import app.payload.Payload;

import java.util.Set;

/** Stands in for Firebase components' ComponentContainer: the lookups a component factory makes. */
public interface ComponentContainer {
    Object get(Class type);

    Payload getProvider(Class type);

    Set setOf(Class type);
}
