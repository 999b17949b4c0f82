package app.serial;

/** Stands in for Gson's JsonIOException. */
public class SerializationException extends RuntimeException {
    public SerializationException(String message) {
        super(message);
    }
}
