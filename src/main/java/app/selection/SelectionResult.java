package app.selection;

/**
 * A dynamite module choice: the local and remote versions found and which one was picked (-1
 * local, 1 remote, 0 none).
 */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    /**
     * kind is not stored. All fields start at zero, so selection reads 0, meaning none.
     */
    public SelectionResult(int kind) {
    }
}
