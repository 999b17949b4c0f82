package app.media.seek;

import androidx.media3.extractor.SeekMap;

/**
 * Stands in for media3's Mp3Extractor.Seeker (package-private there): a SeekMap that also maps bytes to time.
 */
public interface AudioSeeker extends SeekMap {
    long getPosition(long position);

    long getEndPosition();

    int getFrameCount();
}
