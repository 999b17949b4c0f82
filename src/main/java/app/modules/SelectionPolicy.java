package app.modules;

import android.content.Context;

import app.selection.SelectionResult;

/** Picks between a module's local and remote versions. */
public interface SelectionPolicy {
    /**
     * The result's selection field is -1 for local, 1 for remote and 0 for none.
     */
    SelectionResult compareVersions(Context context, String moduleId, ModuleVersions versions);
}
