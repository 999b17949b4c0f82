package app.media.util;

import androidx.media3.common.util.Util;

/**
 * Stands in for media3's Util search and clamp helpers under the shrunk name; hands them to media3.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        // stayInBounds is always true.
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
