package app.config;

/**
 * A state held by a state flow, with the priority a ranked state is compared by.
 */
public abstract class ConfigEntry {
    /**
     * Only RankedEntry is compared by priority; a higher priority replaces it.
     */
    public final int priority;

    protected ConfigEntry(int priority) {
        this.priority = priority;
    }
}
