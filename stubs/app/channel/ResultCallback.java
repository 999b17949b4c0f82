package app.channel;

/** Another name the web view plugin's code uses for its event callback. */
public final class ResultCallback extends ReplyCallback {
    public ResultCallback(int kind) {
        super(kind);
    }
}
