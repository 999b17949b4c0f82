package app.upstream;

import android.net.Uri;

import java.io.IOException;

import app.stream.SourceInputStream;

/**
 * Parses what a stream reads into a manifest.
 */
public interface StreamParser {
    /**
     * uri names the source being read. Throws IOException if reading or parsing fails.
     */
    Object parseXml(Uri uri, SourceInputStream input) throws IOException;
}
