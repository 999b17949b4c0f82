package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the measurement SDK's flag list: every flag made here is kept in flags, which
 * FlagValue refreshes off the main thread. Only the test flags that the code reads are listed.
 */
public final class FlagRegistry {
    public static final List<FlagValue> flags = Collections.synchronizedList(new ArrayList<FlagValue>());
    public static final FlagValue STRING = register("measurement.test.string_flag", "---", null);
    public static final FlagValue STRING_MAP = register("measurement.test.string_map_flag", Collections.emptyMap(), null);
    public static final FlagValue LONG = register("measurement.test.long_flag", -1L, null);
    public static final FlagValue INT = register("measurement.test.int_flag", -2, null);
    public static final FlagValue DOUBLE = register("measurement.test.double_flag", -3.0, null);

    private FlagRegistry() {
    }

    public static FlagValue register(String key, Object defaultValue, ValueProvider provider) {
        FlagValue flag = new FlagValue(key, defaultValue, provider);
        flags.add(flag);
        return flag;
    }
}
