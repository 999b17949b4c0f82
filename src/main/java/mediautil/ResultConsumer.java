package mediautil;

/**
 * Takes each parsed result.
 */
public interface ResultConsumer {
    void accept(Object result);
}
