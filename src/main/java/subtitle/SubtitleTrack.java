package subtitle;

import java.util.List;

/**
 * A parsed subtitle: its cue groups in order.
 */
public final class SubtitleTrack {
    /**
     * The list passed in, not a copy, so later changes to it show here.
     */
    public final List<TimedCues> cueGroups;

    public SubtitleTrack(List<TimedCues> cueGroups) {
        this.cueGroups = cueGroups;
    }
}
