package consumers;

/** Stands in for androidx Consumer / java Consumer under the shrunk name: takes one value. */
public interface Receiver {
    void accept(Object value);
}
