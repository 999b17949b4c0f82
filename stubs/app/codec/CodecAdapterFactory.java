// Stands in for media3's MediaCodecAdapter.Factory.
package app.codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter startCodecSession(CodecConfig config) throws IOException;
}
