package parsing;

import java.util.ArrayList;
import java.util.List;

import subtitle.ParseOptions;
import subtitle.SubtitleTrack;
import subtitle.TextTrackParser;
import subtitle.TimedCues;

/**
 * Whole-buffer subtitle parsing: every cue group a parser reports, collected into one track.
 */
public final class Strings {
    private Strings() {
    }

    public static SubtitleTrack toSubtitle(TextTrackParser parser, byte[] data, int offset, int length) {
        List<TimedCues> groups = new ArrayList<>();
        // Each reported result is cast to TimedCues; any other type throws ClassCastException
        // here.
        parser.parseWebvttBoxes(data, offset, length, ParseOptions.ALL, result -> groups.add((TimedCues) result));
        // The track keeps this list itself, not a copy; it is empty when nothing was reported.
        return new SubtitleTrack(groups);
    }
}
