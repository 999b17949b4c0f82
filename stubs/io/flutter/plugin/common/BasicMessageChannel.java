package io.flutter.plugin.common;

import app.messaging.BinaryMessageHandler;

import messaging.MessageReceiver;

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

    public void send(Object message, BinaryMessageHandler callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(MessageReceiver handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall(codec.decodeMessage(message), answer -> reply.reply(codec.encodeMessage(answer))));
    }
}
