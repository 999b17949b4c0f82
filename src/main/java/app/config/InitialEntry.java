package app.config;

/**
 * The state a state flow starts with.
 */
public final class InitialEntry extends ConfigEntry {
    /**
     * The single shared start state, priority 0; the private constructor allows no other.
     */
    public static final InitialEntry INSTANCE = new InitialEntry();

    private InitialEntry() {
        super(0);
    }
}
