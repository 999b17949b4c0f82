package results;

/** Stands in for the plugin's registry of pending replies. */
public final class ReplyRegistry {
    public static Object pending;

    private ReplyRegistry() {
    }
}
