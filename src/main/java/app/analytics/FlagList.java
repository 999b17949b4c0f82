package app.analytics;

import java.util.List;

/** The flag list under the name ServiceFactory reads; the list itself is FlagRegistry's. */
public final class FlagList {
    public static final List flags = FlagRegistry.flags;
}
