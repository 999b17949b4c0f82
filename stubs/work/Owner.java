package work;

/** Stands in for the owner of a lazily started worker (shrunk name): its helper. */
public class Owner {
    public final Helper helper = new Helper();
}
