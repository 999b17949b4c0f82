/*
 * Adapts a ReplyHandler to a LiveData Observer: each new value is passed unchanged to the
 * handler's invoke. The kind code is stored, but every branch of the switch does the same thing,
 * so it does not change the behaviour.
 */
package esewa.ui.handlers;

import androidx.lifecycle.Observer;

import reply.ReplyHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * The handler is held as a Function1, so onChanged calls it only through that interface.
     */
    public ResultObserver(int kind, ReplyHandler replyHandler) {
        this.kind = kind;
        this.callback = replyHandler;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 replyCallback = this.callback;

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(replyCallback, "$tmp0");
                replyCallback.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(replyCallback, "$tmp0");
                replyCallback.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(replyCallback, "$tmp0");
                replyCallback.invoke(value);
                return;
        }
    }

}
