package app.transform;

/** Turns an input into an output. */
public interface Transformer {
    /**
     * Input and output are untyped, so callers cast the result.
     */
    Object apply(Object input);
}
