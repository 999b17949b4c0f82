package app.source;

/**
 * A media source whose timeline uses a clock offset; refresh republishes it.
 */
public class StreamSource {
    public long timeOffset;
    /**
     * Goes up by one on every refresh call, whatever the flag is.
     */
    public int refreshCount;

    public void refresh(boolean offsetChanged) {
        refreshCount++;
    }
}
