package api;

/** Stands in for Play services' ApiKey: the key a client is registered under in the API manager. */
public final class ApiKey {
}
