/*
 * Pairs a non-null Flutter method call with the callback that CallDispatcher later posts the
 * call's result to, once, on the main thread.
 */
package app.dispatch;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.Intrinsics;

public final class CallRequest extends CallDispatcher {
    public final MethodCall call;

    public CallRequest(MethodCall call, MethodChannel.Result cb) {
        super(cb);
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
    }
}
