package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stands in for the measurement SDK's flag list: every flag made is kept in flags. */
public final class FlagRegistry {
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
