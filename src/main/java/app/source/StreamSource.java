package app.source;

/**
 * A media source whose timeline uses a clock offset; refresh republishes it.
 */
public class StreamSource {
    public static int counter;
    public long timeOffset;
    public int refreshCount;

    public void refresh(boolean offsetChanged) {
        refreshCount++;
    }
}
