package app.media;

import androidx.media3.extractor.SeekMap;

/** Stands in for media3's SeekMap under the shrunk name. */
public interface SinkListener extends SeekMap {
}
