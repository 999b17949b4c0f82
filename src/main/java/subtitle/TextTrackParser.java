package subtitle;

import mediautil.ResultConsumer;

/**
 * Parses subtitle data into cue groups.
 */
public interface TextTrackParser {
    /**
     * Argument order differs from parseWebvttBoxes: here the data comes last.
     */
    SubtitleTrack parseFrame(int byteOffset, int dataSize, byte[] data);

    void parseWebvttBoxes(byte[] data, int offset, int length, ParseOptions options, ResultConsumer output);

    int getTypeId();
}
