package app.symbols;

import app.ref.ClassRef;

/**
 * Marker values a state store keeps in place of null.
 */
public final class Symbols {
    public static final ClassRef NULL = new ClassRef("NULL");

    private Symbols() {
    }
}
