package encoder;

import android.media.MediaCodec;

/** Stands in for the heifwriter encoder session: the encoder and its MediaCodec (null when none). */
public class EncoderSession {
    public final Encoder encoder = new Encoder();

    public static class Encoder {
        public MediaCodec codec;
    }
}
