package app.payload;

/** Stands in for Firebase components' Provider under the shrunk name: hands out an instance lazily. */
public interface Payload {
    Object get();
}
