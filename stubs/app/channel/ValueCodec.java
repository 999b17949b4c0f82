package app.channel;

import java.nio.ByteBuffer;

import messaging.ChannelCodec;

/** Flutter's MessageCodec under the shrunk name; encode is encodeMessage. */
public interface ValueCodec extends ChannelCodec {
    default ByteBuffer encode(Object message) {
        return encodeMessage(message);
    }
}
