package app.core;

/**
 * A service looked up from the shared registry.
 */
public interface ServiceInterface {
}
