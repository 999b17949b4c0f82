package app.request;

/** Told about a request's outcome. */
public interface RequestListener {
}
