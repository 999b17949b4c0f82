package app.ref;

/** Stands in for Firebase components' MetadataRegistrarNameRetriever: names the discovery service class. */
public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}
