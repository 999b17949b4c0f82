package common;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CueEncoder;

import java.util.List;

/** media3's CueEncoder under the shrunk name: cues and their duration as bytes. */
public final class CueBytes {
    private CueBytes() {
    }

    @SuppressWarnings("unchecked")
    public static byte[] encode(long durationUs, List<?> cues) {
        return new CueEncoder().encode((List<Cue>) cues, durationUs);
    }
}
