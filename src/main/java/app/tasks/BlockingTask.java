package app.tasks;

import java.io.IOException;

/** Work that blocks its thread, such as the one-time clock offset load. */
public interface BlockingTask {
    /**
     * Blocks the calling thread and may throw IOException.
     */
    void recordTimestamp() throws IOException;
}
