package app.tasks;

import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;

/** Firebase installations' entry builder: collects the fields, then builds the entry. */
public final class ComponentBuilder {
    public String fid;
    public RegistrationStatus status;
    public String authToken;
    public String refreshToken;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    public String fisError;

    public void setStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
    }

    /**
     * Builds even when status or the times were never set, where the AutoValue builder throws
     * IllegalStateException.
     */
    public InstallationEntry build() {
        return new InstallationEntry(fid, status, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError);
    }
}
