package timing;

/** Stands in for datatransport's Clock. */
public interface TimeSource {
    long now();
}
