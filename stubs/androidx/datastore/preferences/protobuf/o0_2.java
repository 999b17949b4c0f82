package androidx.datastore.preferences.protobuf;

/**
 * Stands in for DataStore's copy of protobuf's Schema (shrunk name): b writes a message through a
 * field writer.
 */
public interface o0_2 {
    void b(Object message, Object writer);
}
