package unnamed;

import messaging.Codec;
import messaging.StandardMessageCodec;

/** Stands in for the web view plugin's pigeon codec, used when no registrar supplies one. */
public class FallbackCodec extends StandardMessageCodec implements Codec {
    public final int kind;

    public FallbackCodec(int kind) {
        this.kind = kind;
    }
}
