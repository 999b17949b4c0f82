package media;

import subtitle.TimedCues;

/** Stands in for media3's Consumer<TimedCues> of a subtitle parser's output. */
public interface CueReceiver {
    void onCues(TimedCues cues);
}
