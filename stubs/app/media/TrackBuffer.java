package app.media;

import androidx.media3.extractor.TrackOutput;

/** Stands in for media3's TrackOutput under the shrunk name. */
public interface TrackBuffer extends TrackOutput {
}
