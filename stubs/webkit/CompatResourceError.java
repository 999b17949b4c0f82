package webkit;

/** Stands in for androidx webkit's WebResourceErrorCompat: error code and description. */
public class CompatResourceError {
    public final int errorCode;
    public final String description;

    public CompatResourceError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
