package app.config;

/**
 * A state with nothing set yet; any new state replaces it.
 */
public class EmptyEntry extends ConfigEntry {
    /**
     * Priority is kept but plays no part, since any new state replaces this.
     */
    public EmptyEntry(int priority) {
        super(priority);
    }
}
