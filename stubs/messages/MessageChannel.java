package messages;

import channel.ResourceHolder;

import messaging.Codec;
import messaging.Messenger;

/** Flutter's BasicMessageChannel under the shrunk name the web view plugin uses. */
public class MessageChannel extends ResourceHolder {
    public MessageChannel(Messenger messenger, String name, Codec codec) {
        super(messenger, name, codec);
    }
}
