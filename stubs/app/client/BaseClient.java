package app.client;

/** Stands in for Play services' BaseGmsClient: the connected service interface. */
public abstract class BaseClient implements ApiClient {
    public abstract Object getService();
}
