package app.inject;

/** Supplies an instance each time it is asked. */
public interface InstanceSource {
    Object get();
}
