package channel;

import app.messaging.BinaryMessageHandler;

import messaging.ChannelCodec;
import messaging.MessageReceiver;
import messaging.Messenger;

/**
 * Stands in for Flutter's BasicMessageChannel: a named channel on a messenger whose messages and
 * replies pass through a codec.
 */
public class ResourceHolder {
    public final Messenger messenger;
    public final String name;
    public final ChannelCodec codec;

    public ResourceHolder(Messenger messenger, String name, ChannelCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, BinaryMessageHandler callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(MessageReceiver handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    public void setHandler(MessageReceiver handler) {
        setMessageHandler(handler);
    }
}
