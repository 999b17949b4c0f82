package app.modules;

import android.content.Context;

/** The version lookups a module choice makes; getLocalVersion/getRemoteVersion are the fuller names. */
public interface ModuleVersions {
    int checkPermission(Context context, String moduleId);

    int getStatus(Context context, String moduleId, boolean strict);

    default int getLocalVersion(Context context, String moduleId) {
        return checkPermission(context, moduleId);
    }

    default int getRemoteVersion(Context context, String moduleId, boolean strict) {
        return getStatus(context, moduleId, strict);
    }
}
