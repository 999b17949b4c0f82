package tracking;

import app.analytics.FlagRegistry;
import app.analytics.FlagValue;

/** Stands in for the measurement SDK's flag list: the trigger flags the start-up steps read. */
public final class Flags {
    public static final FlagValue triggersEnabled = FlagRegistry.register("measurement.rb.attribution.client2", false, null);
    public static final FlagValue triggerTtl = FlagRegistry.register("measurement.rb.attribution.uri_ttl", 0L, null);
    // The flags the app-backgrounded step reads (keys are this stand-in's).
    public static final FlagValue dispatchBeforeCancel = FlagRegistry.register("measurement.backgrounded.dispatch_before_cancel", false, null);
    public static final FlagValue notifyServiceInBackground = FlagRegistry.register("measurement.backgrounded.notify_service", true, null);

    private Flags() {
    }
}
