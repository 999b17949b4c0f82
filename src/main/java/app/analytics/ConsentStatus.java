package app.analytics;

/**
 * Where a consent setting came from, each with the one-character code it is written as.
 */
public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    private final char code;

    ConsentStatus(char code) {
        this.code = code;
    }

    /**
     * Returns the stored code, e.g. API gives '5'; a null status throws NullPointerException.
     */
    public static char toCode(ConsentStatus status) {
        return status.code;
    }
}
