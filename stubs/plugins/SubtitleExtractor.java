package plugins;

import extractor.Extractor;
import format.TrackFormat;

/** Stands in for media3's SubtitleExtractor: its parser and format. */
public final class SubtitleExtractor implements Extractor {
    public final Object parser;
    public final TrackFormat format;

    public SubtitleExtractor(Object parser, TrackFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
