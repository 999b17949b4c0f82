package app.media;

import androidx.media3.common.ParserException;

/**
 * Stands in for media3's ParserException factories under the shrunk name; hands them to media3.
 */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static ParserException malformed(String message, Throwable cause) {
        return ParserException.createForMalformedManifest(message, cause);
    }
}
