package compat;

/**
 * The shared config used until another one is set.
 */
public final class DefaultConfig implements HolderConfig {
    /**
     * A single shared instance; the private constructor keeps it the only one.
     */
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
