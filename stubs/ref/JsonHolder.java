package ref;

/** Stands in for Kotlin's Ref.ObjectRef (a captured, mutable local) under the shrunk name the code uses. */
public final class JsonHolder {
    public Object value;
}
