package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stands in for Flutter's MessageCodec: turns a message into bytes for a channel and back.
 */
public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
