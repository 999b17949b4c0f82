package app.remote;

import app.client.BaseClient;

/** Stands in for a Play services API's client: hands out the service it was connected to. */
public class RemoteClient extends BaseClient {
    public final RemoteService service;

    public RemoteClient(RemoteService service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
