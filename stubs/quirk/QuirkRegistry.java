package quirk;

import app.compat.CompatRegistry;
import app.mlkit.util.TaggedDelegate;

/**
 * Stands in for CameraX's device quirks as the session code names them: the same list as
 * CompatRegistry.entries.
 */
public final class QuirkRegistry {
    public static final TaggedDelegate instance = CompatRegistry.entries;

    private QuirkRegistry() {
    }
}
