package util;

/** Stands in for Firebase messaging's EnhancedIntentService state holder. */
public final class IntentHandler {
    public static Object state;

    private IntentHandler() {
    }
}
