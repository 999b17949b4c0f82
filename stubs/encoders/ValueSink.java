package encoders;

import java.io.IOException;

/**
 * Stands in for firebase-encoders' ValueEncoderContext under the shrunk member names.
 */
public interface ValueSink {
    ValueSink encodeString(String value) throws IOException;

    ValueSink encodeBoolean(boolean value) throws IOException;
}
