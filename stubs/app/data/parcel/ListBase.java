package app.data.parcel;

/** Another name of BaseImmutableList (Guava's ImmutableList). */
public abstract class ListBase extends BaseImmutableList {
}
