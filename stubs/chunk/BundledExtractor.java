package chunk;

import extractor.Extractor;
import format.TrackFormat;

/** Stands in for media3's BundledChunkExtractor: the extractor, track type and format it bundles. */
public final class BundledExtractor {
    public final Extractor extractor;
    public final int trackType;
    public final TrackFormat format;

    public BundledExtractor(Extractor extractor, int trackType, TrackFormat format) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.format = format;
    }
}
