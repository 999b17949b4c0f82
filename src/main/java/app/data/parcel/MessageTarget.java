package app.data.parcel;

import app.webmessage.MessagePayload;
import app.webport.MessagePort;

/**
 * Receives web messages arriving on a port.
 */
public interface MessageTarget {
    /**
     * Gets the port the message arrived on along with the message itself.
     */
    void onMessage(MessagePort port, MessagePayload message);
}
