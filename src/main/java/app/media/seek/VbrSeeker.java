/*
 * Converts between byte positions and playback times in variable-bitrate audio, using a table with
 * one entry per percent. Without a table, every position maps to time 0 and every time maps to the
 * first byte after the header. getPosition goes from bytes to time by finding the table bucket and
 * interpolating inside it. getSeekPoints goes the other way and clamps the result into the data.
 */
package app.media.seek;

import app.util.StateAssert;

import app.media.util.MediaUtil;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

// The table of contents maps each percent of the duration to a byte position scaled to 0..256.
public final class VbrSeeker implements AudioSeeker {

    public final long dataStartPosition;

    public final int headerSize;

    public final long durationUs;

    public final int frameCount;

    public final long dataSize;

    public final long[] tableOfContents;

    /**
     * Set to -1 when dataSize is -1, which means the data size is unknown.
     */
    public final long dataEndPosition;

    public VbrSeeker(long dataStartPosition, int headerSize, long durationUs, int frameCount, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.frameCount = frameCount;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    @Override
    public final long getPosition(long position) {
        long nextScaledPosition;
        double fraction;
        long offset = position - this.dataStartPosition;
        // Bytes inside the header, or any position when there is no table, map to time 0.
        if (!isSeekable() || offset <= ((long) this.headerSize)) {
            return 0;
        }
        long[] tableOfContents = this.tableOfContents;
        StateAssert.assertNotNull(tableOfContents);
        // For example, dataStartPosition 0, dataSize 25600 and position 12800 give an offset of
        // 12800 and a scaled position of 128.
        double scaledPosition = (((double) offset) * 256.0d) / ((double) this.dataSize);
        int index = MediaUtil.binarySearchFloor(tableOfContents, (long) scaledPosition, true);
        long durationUs = this.durationUs;
        long startProduct = ((long) index) * durationUs;
        long percent = 100;
        // Bucket index covers index to index+1 percent of the duration; with a 100 s duration and
        // index 49, that is 49 s to 50 s.
        long startTimeUs = startProduct / percent;
        long startScaledPosition = tableOfContents[index];
        long endProduct = ((long) (index + 1)) * durationUs;
        long endTimeUs = endProduct / percent;
        if (index == 99) {
            // The last bucket ends at the full scale of 256, beyond the end of the table.
            nextScaledPosition = 256;
        } else {
            nextScaledPosition = tableOfContents[index + 1];
        }
        if (startScaledPosition == nextScaledPosition) {
            // Equal neighbouring entries would divide by zero, so the bucket's start time is used
            // instead.
            fraction = 0;
        } else {
            fraction = (scaledPosition - ((double) startScaledPosition)) / ((double) (nextScaledPosition - startScaledPosition));
        }
        // Continuing the example with entries 120 and 130, the fraction is 0.8, which gives 49.8
        // s.
        return startTimeUs + Math.round(((double) (endTimeUs - startTimeUs)) * fraction);
    }

    @Override
    public final long getEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        double scaledPosition;
        double nextScaledPosition;
        if (!isSeekable()) {
            SeekPoint seekPoint = new SeekPoint(0, this.dataStartPosition + ((long) this.headerSize));
            return new SeekPoints(seekPoint, seekPoint);
        }
        long clampedTimeUs = MediaUtil.constrainValue(timeUs, 0, this.durationUs);
        double percentProduct = ((double) clampedTimeUs) * 100.0d;
        double duration = (double) this.durationUs;
        double percent = percentProduct / duration;
        if (percent <= 0.0d) {
            scaledPosition = 0.0d;
        } else if (percent >= 100.0d) {
            scaledPosition = 256.0d;
        } else {
            // The integer part of the percentage picks the bucket and the remainder interpolates
            // inside it; 49.8 percent with entries 120 and 130 gives 128.
            int index = (int) percent;
            long[] tableOfContents = this.tableOfContents;
            StateAssert.assertNotNull(tableOfContents);
            double startScaledPosition = (double) tableOfContents[index];
            if (index == 99) {
                nextScaledPosition = 256.0d;
            } else {
                nextScaledPosition = (double) tableOfContents[index + 1];
            }
            double indexValue = (double) index;
            scaledPosition = startScaledPosition + ((percent - indexValue) * (nextScaledPosition - startScaledPosition));
        }
        double size = (double) this.dataSize;
        double bytesPerScaledUnit = size / 256.0d;
        double byteOffset = 0.0d + (scaledPosition * bytesPerScaledUnit);
        long start = this.dataStartPosition;
        long lastOffset = this.dataSize - 1;
        // The scaled position is multiplied by dataSize/256 (128 becomes 12800 for 25600 bytes),
        // clamped between headerSize and dataSize - 1, and then shifted by dataStartPosition.
        SeekPoint targetPoint = new SeekPoint(clampedTimeUs, MediaUtil.constrainValue(Math.round(byteOffset), ((long) 0) + ((long) this.headerSize), lastOffset) + start);
        return new SeekPoints(targetPoint, targetPoint);
    }

    @Override
    public final int getFrameCount() {
        return this.frameCount;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
