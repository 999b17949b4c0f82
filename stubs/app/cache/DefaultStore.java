// Stands in for the store a supplier hands out, created empty in the given mode.
package app.cache;

import java.util.HashMap;

public final class DefaultStore extends HashMap<Object, Object> {
    public final int mode;

    public DefaultStore(int mode) {
        this.mode = mode;
    }
}
