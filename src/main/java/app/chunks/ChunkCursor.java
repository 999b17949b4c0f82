package app.chunks;

/** Walks a run of media chunks: next() moves on, and the longs read the current chunk. */
public interface ChunkCursor {
    /**
     * Call next() before the longs, which read whichever chunk is current.
     */
    boolean next();

    long nextLong();

    long peekLong();
}
