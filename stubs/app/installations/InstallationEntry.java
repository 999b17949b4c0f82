package app.installations;

/** Firebase installations' PersistedInstallationEntry: the stored installation's fields. */
public final class InstallationEntry {
    public final String fid;
    public final RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;
    public final long expiresInSecs;
    public final String fisError;

    public InstallationEntry(String fid, RegistrationStatus status, String authToken, String refreshToken, long tokenCreationEpochInSecs, long expiresInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.expiresInSecs = expiresInSecs;
        this.fisError = fisError;
    }
}
