package app.symbols;

import app.ref.ClassRef;

/**
 * Marker values a state store keeps in place of null; each is compared by identity only.
 */
public final class Symbols {
    /**
     * Store this in place of null and test for it with ==, since only identity counts.
     */
    public static final ClassRef NULL = new ClassRef(Symbols.class);

    private Symbols() {
    }
}
