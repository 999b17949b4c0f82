package app.modules;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Play services' DynamiteModule version lookups (getLocalVersion, getRemoteVersion),
 * which ask the Play services process: answers the versions put in {@link #localVersions} and
 * {@link #remoteVersions}, 0 when none.
 */
public final class ModuleChecks {
    public static final Map<String, Integer> localVersions = new HashMap<>();
    public static final Map<String, Integer> remoteVersions = new HashMap<>();

    private ModuleChecks() {
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return localVersions.getOrDefault(moduleId, 0);
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean strict) {
        return remoteVersions.getOrDefault(moduleId, 0);
    }
}
