package app.config;

/**
 * A state replaced only by one of higher priority.
 */
public class RankedEntry extends ConfigEntry {
    /**
     * A new state with equal priority does not replace this one.
     */
    public RankedEntry(int priority) {
        super(priority);
    }
}
