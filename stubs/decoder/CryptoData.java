package decoder;

import android.media.MediaCodec;

/**
 * Stands in for media3's CryptoInfo: the platform crypto info.
 */
public class CryptoData {
    public final MediaCodec.CryptoInfo platformInfo = new MediaCodec.CryptoInfo();
}
