package app.webport;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

import app.webmessage.MessagePayload;

/**
 * Stands in for androidx.webkit's WebMessagePortImpl message conversion: a boundary message with
 * string data becomes a payload, one without gives null.
 */
public final class MessageAdapter {
    private MessageAdapter() {
    }

    public static MessagePayload fromBoundary(WebMessageBoundaryInterface message) {
        String data = message.getData();
        return data == null ? null : new MessagePayload(data);
    }
}
