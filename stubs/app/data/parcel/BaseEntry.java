package app.data.parcel;

import java.util.Map;
import java.util.Objects;

/** Stands in for Guava's AbstractMapEntry: Map.Entry equality, hash and "key=value" text. */
public abstract class BaseEntry implements Map.Entry {

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
