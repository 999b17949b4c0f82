// Stands in for media3's SynchronousMediaCodecAdapter: holds the started codec.
package app.codec;

import android.media.MediaCodec;

public final class SynchronousCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SynchronousCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
