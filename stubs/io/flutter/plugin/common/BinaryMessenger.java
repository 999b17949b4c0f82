package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stands in for the Flutter engine's BinaryMessenger: sends encoded messages to Dart on a named
 * channel and routes Dart's messages on a channel to its handler.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Flutter's BinaryMessenger.BinaryReply. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Flutter's BinaryMessenger.BinaryMessageHandler. */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
