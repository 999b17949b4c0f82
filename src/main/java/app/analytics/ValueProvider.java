/*
 * Supplies a value on demand. FlagValue reads each flag's fresh value through it.
 */
package app.analytics;

public interface ValueProvider {
    Object getValue();
}
