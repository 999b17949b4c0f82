package app.retry;

/** Something that tries an operation again for the given attempt or id. */
public interface RetryTarget {
    /**
     * The argument is an attempt number or an id, depending on the implementer.
     */
    void retry(int argument);
}
