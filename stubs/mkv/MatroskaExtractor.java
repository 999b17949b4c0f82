package mkv;

import extractor.Extractor;
import plugins.ParserFactory;

/** Stands in for media3's MatroskaExtractor: its flags and subtitle parser factory. */
public final class MatroskaExtractor implements Extractor {
    public final int flags;
    public final ParserFactory factory;

    public MatroskaExtractor(int flags, ParserFactory factory) {
        this.flags = flags;
        this.factory = factory;
    }
}
