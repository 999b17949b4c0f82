package app.data.parcel;

/** Another name of the immutable map type (Guava's ImmutableMap) that SingleEntryImmutableMap is; get is the one member its views call. */
public interface BaseImmutableMap {
    Object get(Object key);
}
