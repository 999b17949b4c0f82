package consent;

/** Stands in for the measurement SDK's consent migration check: whether it is on and needs a reset. */
public class ConsentMigrator {
    public final Object runtime;
    public boolean enabled;
    public boolean reset;

    public ConsentMigrator(Object runtime) {
        this.runtime = runtime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean needsReset() {
        return reset;
    }
}
