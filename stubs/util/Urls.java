package util;

import android.net.Uri;

import androidx.media3.common.util.UriUtil;

/** Stands in for media3's UriUtil.resolveToUri under the shrunk name; hands it to media3. */
public final class Urls {
    private Urls() {
    }

    public static Uri resolve(String baseUri, String referenceUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }
}
