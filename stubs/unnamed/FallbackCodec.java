package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/** Stands in for the web view plugin's pigeon codec, used when no registrar supplies one. */
public class FallbackCodec extends StandardMessageCodec implements MessageCodec {
    public final int kind;

    public FallbackCodec(int kind) {
        this.kind = kind;
    }
}
