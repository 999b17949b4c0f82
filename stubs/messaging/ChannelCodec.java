package messaging;

import java.nio.ByteBuffer;

/**
 * Stands in for Flutter's MessageCodec: turns a message into bytes for a channel and back.
 */
public interface ChannelCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
