package app.plugins;

/** media3 SubtitleExtractor's Sample: encoded cues and their start time. */
public final class CueSample {
    public final long timeUs;
    public final byte[] data;

    public CueSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
