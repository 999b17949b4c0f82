package app.supply;

/** Supplies an instance. */
public interface InstanceSupplier {
    /**
     * Returns an instance; whether it is new on each call depends on the implementer.
     */
    Object get();
}
