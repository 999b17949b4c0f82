package plugins;

import format.TrackFormat;

/** Stands in for media3's SubtitleParser.Factory. */
public interface ParserFactory {
    Object create(TrackFormat format);
}
