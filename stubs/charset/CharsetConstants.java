package charset;

import java.nio.charset.Charset;

/**
 * Stands in for Guava's Charsets under the shrunk name: UTF-8.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private CharsetConstants() {
    }
}
