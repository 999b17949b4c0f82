package manifest;

import java.util.List;

/** Stands in for media3 DASH's Representation: keeps its cache key (may be null) and base URLs. */
public class Variant {
    public final List locations;
    private final String cacheKey;

    public Variant(String cacheKey, List locations) {
        this.cacheKey = cacheKey;
        this.locations = locations;
    }

    public String cacheKey() {
        return cacheKey;
    }
}
