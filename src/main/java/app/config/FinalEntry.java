package app.config;

/**
 * A state that is kept once reached.
 */
public class FinalEntry extends ConfigEntry {
    /**
     * Once held, no later state replaces it, whatever its priority.
     */
    public FinalEntry(int priority) {
        super(priority);
    }
}
