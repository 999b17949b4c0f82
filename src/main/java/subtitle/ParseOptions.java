package subtitle;

/**
 * Which cues a subtitle parse reports; ALL reports every cue.
 */
public final class ParseOptions {
    /**
     * One shared instance; the class holds no state.
     */
    public static final ParseOptions ALL = new ParseOptions();
}
