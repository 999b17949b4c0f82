package app.channel;

import io.flutter.plugin.common.MessageCodec;
import java.nio.ByteBuffer;

/** Flutter's MessageCodec under the shrunk name; encode is encodeMessage. */
public interface ValueCodec extends MessageCodec {
    default ByteBuffer encode(Object message) {
        return encodeMessage(message);
    }
}
