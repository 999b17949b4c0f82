package app.channel;

import kotlin.Unit;

/**
 * The web view plugin's event callbacks (one per kind): Dart's answer to an event is only kept,
 * as the plugin ignores it.
 */
public final class ResultCallback implements callback.ReplyCallback {
    public final int kind;
    public Object outcome;

    public ResultCallback(int kind) {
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
