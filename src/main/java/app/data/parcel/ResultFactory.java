/*
 * Turns a byte range of a variant into a Request, resolving the range's reference against a base
 * URL.
 */
package app.data.parcel;

import manifest.BaseLocation;
import manifest.ByteRange;
import manifest.Variant;
import request.Request;
import request.RequestBuilder;
import util.Urls;

public abstract class ResultFactory {
    public static Request buildResult(Variant variant, String base, ByteRange range, int flags) {
        RequestBuilder builder = new RequestBuilder();
        builder.uri = Urls.resolve(base, range.reference);
        builder.position = range.start;
        builder.length = range.length;
        String key = variant.cacheKey();
        // Without a variant cache key, the key falls back to the range resolved against the first
        // location's URL, so variant.locations must then hold at least one entry.
        if (key == null) {
            key = range.resolve(((BaseLocation) variant.locations.get(0)).url).toString();
        }
        builder.setKey(key);
        builder.setFlags(flags);
        builder.prepare();
        return builder.build();
    }
}
