package app.selection;

/**
 * A dynamite module choice: the local and remote versions found and which one was picked (-1
 * local, 1 remote, 0 none). The property-style accessors are the names the Kotlin callers use.
 */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int kind) {
    }

    public int getCheckResult() {
        return localVersion;
    }

    public void setCheckResult(int value) {
        localVersion = value;
    }

    public int getStatus() {
        return remoteVersion;
    }

    public void setStatus(int value) {
        remoteVersion = value;
    }

    public int getOutcome() {
        return selection;
    }

    public void setOutcome(int value) {
        selection = value;
    }
}
