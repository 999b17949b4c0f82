package app.data.parcel;

/**
 * Declares no members; it serves only as a common supertype.
 */
public abstract class RecordBaseB {
}
