package app.ref;

/**
 * A named reference: a class or a marker name.
 */
public final class ClassRef {
    public final Object value;

    public ClassRef(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
