package app.logging;

/** Stands in for Play services' GmsLogger: a log tag and a prefix put before each message. */
public final class TagLogger {
    public final String tag;
    public final String prefix;

    public TagLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message) {
        return prefix == null ? message : prefix.concat(message);
    }
}
