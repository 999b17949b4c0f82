package app.tasks;

import app.payload.Payload;

import java.util.Set;

/** Stands in for Firebase components' ComponentContainer: the lookups a component factory makes. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Payload getProvider(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
