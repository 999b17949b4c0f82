package subtitle;

import java.util.List;

/**
 * Cues shown together, with their start and duration (unset as -9223372036854775807).
 */
public final class TimedCues {
    public final List cues;
    /**
     * The unset marker -9223372036854775807 is Long.MIN_VALUE + 1.
     */
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
