package T0;

import androidx.media3.common.util.Util;

/**
 * Stands in for media3's Util under the shrunk name: SDK level and radix-36 keys, handed to media3.
 */
public final class x_2 {
    public static final int a = Util.SDK_INT;

    private x_2() {
    }

    public static String H(int value) {
        return Util.intToStringMaxRadix(value);
    }
}
