package app.channel;

import kotlin.Unit;

/**
 * The web view plugin's event callbacks (one per kind): Dart's answer to an event is only kept,
 * as the plugin ignores it.
 */
public class ReplyCallback implements callback.ReplyCallback {
    public final int kind;
    public Object outcome;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object reply(Object value) {
        outcome = value;
        return Unit.INSTANCE;
    }

    public void accept(Object value) {
        reply(value);
    }
}
