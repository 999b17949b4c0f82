package plugins;

import extractor.Extractor;

/** Stands in for media3's SubtitleTranscodingExtractor: wraps an extractor, unwrapping to it. */
public final class TranscodingExtractor implements Extractor {
    public final Extractor delegate;
    public final ParserFactory factory;

    public TranscodingExtractor(Extractor delegate, ParserFactory factory) {
        this.delegate = delegate;
        this.factory = factory;
    }

    @Override
    public Extractor getUnderlying() {
        return delegate;
    }
}
