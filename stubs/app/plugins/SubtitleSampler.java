package app.plugins;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for media3's SubtitleExtractor state that its cue consumer fills: the samples parsed
 * so far, the seek position (unset at first) and the samples written to the track output.
 */
public class SubtitleSampler {
    public final List<CueSample> samples = new ArrayList<>();
    public final List<CueSample> written = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public void writeSample(CueSample sample) {
        // Only records; media3 writes it to the track output.
        written.add(sample);
    }
}
