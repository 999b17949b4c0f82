package api;

/** Stands in for the measurement SDK's event interceptor interface. */
public interface Interceptor {
}
