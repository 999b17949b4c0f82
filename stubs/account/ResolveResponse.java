package account;

import android.os.IBinder;

import status.Result;

/** Stands in for Play services' ResolveAccountResponse: the result and the accessor binder. */
public final class ResolveResponse {
    public final Result result;
    public final IBinder binder;

    public ResolveResponse(Result result, IBinder binder) {
        this.result = result;
        this.binder = binder;
    }
}
