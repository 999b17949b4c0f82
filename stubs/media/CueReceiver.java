package media;

import androidx.media3.extractor.text.CuesWithTiming;

/** Stands in for media3's Consumer<CuesWithTiming> of a subtitle parser's output. */
public interface CueReceiver {
    void onCues(CuesWithTiming cues);
}
