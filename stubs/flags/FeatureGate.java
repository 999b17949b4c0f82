package flags;

/** Stands in for a measurement SDK phenotype gate (shrunk name): whether delayed tasks are re-posted. */
public final class FeatureGate {
    public static volatile boolean active;

    private FeatureGate() {
    }

    public static boolean isActive() {
        return active;
    }
}
