package app.data.parcel;

/**
 * Stands in for Guava's AbstractMapBasedMultimap.WrappedCollection as a type: the enclosing view of a nested one.
 */
public interface ParentCollection {
}
