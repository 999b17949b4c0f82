package status;

/** Stands in for Play services' ConnectionResult (shrunk name): the status code, 0 for success. */
public final class Result {
    public final int code;

    public Result(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + code + "}";
    }
}
