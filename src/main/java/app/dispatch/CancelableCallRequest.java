package app.dispatch;

import callbacks.CallbackSource;

import calls.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CancelableCallRequest extends CallDispatcher {
    public static final int DEFAULT_FLAGS = 0;

    public final Call call;

    public CancelableCallRequest(Call call, CallbackSource cb) {
        super(cb);
        // The callback source goes to the superclass first; the call is checked before it is
        // stored.
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }
}
