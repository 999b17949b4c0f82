package app.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The web view plugin's event callbacks (one per kind): Dart's answer to an event is only kept,
 * as the plugin ignores it.
 */
public class ReplyCallback implements Function1<Object, Object> {
    public final int kind;
    public Object outcome;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        outcome = value;
        return Unit.INSTANCE;
    }

    public void accept(Object value) {
        invoke(value);
    }
}
