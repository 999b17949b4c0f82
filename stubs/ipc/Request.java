package ipc;

import errors.ApiError;

/** Stands in for a Play services MessengerIpcClient request: its id and the failure it gets. */
public class Request {
    public final int id;
    public ApiError error;

    public Request(int id) {
        this.id = id;
    }

    public void fail(ApiError error) {
        this.error = error;
    }
}
