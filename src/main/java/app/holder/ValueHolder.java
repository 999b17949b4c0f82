package app.holder;

/**
 * Holds one value.
 */
public final class ValueHolder {
    /**
     * It is public and mutable, and it stays null until someone assigns it.
     */
    public Object value;
}
