package io.flutter.plugin.common;

/**
 * Stands in for Flutter's BasicMessageChannel: a named channel on a messenger whose messages and
 * replies pass through a codec.
 */
public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(MessageHandler handler) {
        // A handler that throws is not caught here; Flutter's channel logs the exception and
        // replies null.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }

    /** Flutter's BasicMessageChannel.Reply: the decoded reply to a message, or the answer to one. */
    public interface Reply {
        void reply(Object reply);
    }

    /** Flutter's BasicMessageChannel.MessageHandler: handles a decoded message from Dart. */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }
}
