package app.session;

import app.client.ApiClient;

/** Stands in for Play services' RemoteCall: runs a call on the connected client, settling the source. */
public interface RemoteCall {
    void accept(ApiClient client, Object source);
}
