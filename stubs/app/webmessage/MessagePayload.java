package app.webmessage;

/**
 * Stands in for androidx.webkit's WebMessageCompat: a string message.
 */
public final class MessagePayload {
    public final String data;

    public MessagePayload(String data) {
        this.data = data;
    }
}
