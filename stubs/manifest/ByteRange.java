package manifest;

import android.net.Uri;

import util.Urls;

/**
 * Stands in for media3 DASH's RangedUri: a reference URI and the byte range [start, start + length).
 */
public final class ByteRange {
    public final String reference;
    public final long start;
    public final long length;

    public ByteRange(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }

    public Uri resolve(String baseUri) {
        return Urls.resolve(baseUri, reference);
    }
}
