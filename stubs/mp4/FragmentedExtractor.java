package mp4;

import extractor.Extractor;
import extractor.TrackOutput;

import java.util.List;

import plugins.ParserFactory;

/** Stands in for media3's FragmentedMp4Extractor: its flags, caption formats and emsg output. */
public final class FragmentedExtractor implements Extractor {
    public final ParserFactory factory;
    public final int flags;
    public final List<?> closedCaptionFormats;
    public final TrackOutput emsgOutput;

    /**
     * The timestamp adjuster and sideloaded track are dropped here, while media3 keeps both.
     */
    public FragmentedExtractor(ParserFactory factory, int flags, Object timestampAdjuster, Object sideloadedTrack, List<?> closedCaptionFormats, TrackOutput emsgOutput) {
        this.factory = factory;
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
        this.emsgOutput = emsgOutput;
    }
}
