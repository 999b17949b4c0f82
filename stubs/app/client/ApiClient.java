package app.client;

/** Stands in for Play services' Api.Client (marker). */
public interface ApiClient {
}
