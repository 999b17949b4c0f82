package app.data.parcel;

/**
 * Stands in for the telemetry builder whose slots ServiceBundle copies; the component types below
 * kept no members.
 */
public final class ComponentBuilder {
    public Object store;
    public Object cache;
    public Object policy;
    public Object loader;
    public Object listener;
    public Object config;
}

final class StoreComponent {}
final class CacheComponent {}
final class XOutputStreamWrapper {}
final class LoaderComponent {}
final class RequestConfig {}
