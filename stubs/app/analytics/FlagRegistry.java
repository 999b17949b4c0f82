// Stands in for the measurement SDK's flag list: every flag made is kept in flags.
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> flags = Collections.synchronizedList(new ArrayList<>());
}
