package jpeg;

import extractor.Extractor;

/** Stands in for media3's JpegExtractor (the image extractor for its format): its flags. */
public final class JpegExtractor implements Extractor {
    public final int flags;

    public JpegExtractor(int flags) {
        this.flags = flags;
    }
}
