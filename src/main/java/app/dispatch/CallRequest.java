package app.dispatch;

import callbacks.CallbackSource;

import calls.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CallRequest extends CallDispatcher {
    public final Call call;

    public CallRequest(Call call, CallbackSource cb) {
        super(cb);
        // Rejects a missing call before the subclass finishes constructing.
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }
}
