package clock;

import androidx.media3.common.util.Clock;

/** media3's Clock.DEFAULT under the shrunk name. */
public final class ClockSource {
    public static final Clock DEFAULT = Clock.DEFAULT;

    private ClockSource() {
    }
}
