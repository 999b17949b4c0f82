package app.installations;

/** Firebase installations' PersistedInstallation.RegistrationStatus, in its stored order. */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
