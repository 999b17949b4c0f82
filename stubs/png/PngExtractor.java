package png;

import extractor.Extractor;

/** Stands in for media3's PngExtractor (the image extractor for its format): its flags. */
public final class PngExtractor implements Extractor {
    public final int flags;

    public PngExtractor(int flags) {
        this.flags = flags;
    }
}
