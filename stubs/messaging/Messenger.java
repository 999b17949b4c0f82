package messaging;

import java.nio.ByteBuffer;

/**
 * Stands in for the Flutter engine's BinaryMessenger: sends encoded messages to Dart on a named
 * channel and routes Dart's messages on a channel to its handler.
 */
public interface Messenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryHandler handler);

    /** Flutter's BinaryMessenger.BinaryReply. */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    /** Flutter's BinaryMessenger.BinaryMessageHandler. */
    interface BinaryHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
