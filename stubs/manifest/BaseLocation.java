package manifest;

/** Stands in for media3 DASH's BaseUrl: keeps the base URL it is given. */
public final class BaseLocation {
    public final String url;

    public BaseLocation(String url) {
        this.url = url;
    }
}
