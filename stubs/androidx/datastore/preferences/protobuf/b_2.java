package androidx.datastore.preferences.protobuf;

/**
 * Stands in for DataStore's copy of protobuf's AbstractMessageLite (shrunk name).
 */
public abstract class b_2 {
}
