/*
 * Holds six components taken from a ComponentBuilder, each cast to its expected type and stored in
 * a final field, so the set cannot change after construction.
 */
package app.data.parcel;

public final class ServiceBundle {
    public final CacheComponent cache;
    public final RequestConfig config;
    public final ResultType listener;
    public final LoaderComponent loader;
    public final XOutputStreamWrapper policy;
    public final StoreComponent store;

    /**
     * A builder field of the wrong type throws ClassCastException here, while null fields pass
     * through as null.
     */
    public ServiceBundle(ComponentBuilder componentBuilder) {
        this.store = (StoreComponent) componentBuilder.store;
        this.cache = (CacheComponent) componentBuilder.cache;
        this.policy = (XOutputStreamWrapper) componentBuilder.policy;
        this.loader = (LoaderComponent) componentBuilder.loader;
        this.listener = (ResultType) componentBuilder.listener;
        this.config = (RequestConfig) componentBuilder.config;
    }
}
