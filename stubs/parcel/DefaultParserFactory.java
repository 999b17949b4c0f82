package parcel;

import format.TrackFormat;
import plugins.ParserFactory;

/** Stands in for media3's DefaultSubtitleParserFactory: a parser named after the format's MIME type. */
public final class DefaultParserFactory implements ParserFactory {
    public final int kind;

    public DefaultParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Never throws for an unsupported format, unlike media3's factory.
     */
    @Override
    public Object create(TrackFormat format) {
        return "parser:" + format.sampleMimeType;
    }
}
