package extractor;

/** Stands in for media3's Extractor: the implementation it wraps, itself by default. */
public interface Extractor {
    default Extractor getUnderlying() {
        return this;
    }
}
