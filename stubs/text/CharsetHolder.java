package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Stands in for Kotlin's kotlin.text.Charsets under the shrunk name the code uses. */
public final class CharsetHolder {
    public static final Charset charset = Charsets.UTF_8;

    private CharsetHolder() {
    }
}
