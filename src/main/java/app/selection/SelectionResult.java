package app.selection;

/** The versions found for a module and the choice made: -1 local, 1 remote, 0 none. */
public final class SelectionResult {
    public final int kind;
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int kind) {
        this.kind = kind;
    }
}
