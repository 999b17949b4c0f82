package app.modules;

import android.content.Context;

/** The version lookups a module choice makes. */
public interface ModuleVersions {
    /**
     * Both lookups take the module id that the choice is made for.
     */
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean strict);
}
