package app.modules;

import android.content.Context;

import app.selection.SelectionResult;

/** Chooses between a module's local and remote versions. */
public interface ModuleSelectionPolicy {
    SelectionResult checkAvailability(Context context, String moduleId, ModuleVersions versions);
}
