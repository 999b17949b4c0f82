package app.util;

import androidx.media3.common.util.Assertions;

/**
 * Stands in for media3's Assertions.checkStateNotNull under the shrunk name; hands it to media3.
 */
public final class StateAssert {
    private StateAssert() {
    }

    public static Object assertNotNull(Object reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
