/*
 * Resolves a string by key and falls back to a value supplied by the caller.
 */
package app.analytics;

public interface StringResolver {
    String resolve(String resolverKey, String defaultValue);
}
