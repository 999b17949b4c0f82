/*
 * Pairs a non-null Flutter method call with its result callback, which CallDispatcher delivers at
 * most once on the main thread. DEFAULT_FLAGS is a constant zero.
 */
package app.dispatch;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;

public final class CancelableCallRequest extends CallDispatcher {
    public static final int DEFAULT_FLAGS = 0;

    public final MethodCall call;

    public CancelableCallRequest(MethodCall call, MethodChannel.Result cb) {
        super(cb);
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }
}
