package app.shared;

/**
 * A shared options object holding the two values it was built with.
 */
public final class CompanionObject {
    public final int first;
    public final int second;

    /**
     * Both values are stored as given, with no range checks.
     */
    public CompanionObject(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
