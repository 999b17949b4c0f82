// Stands in for media3's MediaCodecAdapter.Configuration: codec name, format, surface, crypto.
package app.codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfig {
    public final Info codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(String name, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = new Info(name);
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }

    public static final class Info {
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }
}
