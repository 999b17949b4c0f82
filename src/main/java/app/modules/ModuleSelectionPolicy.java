package app.modules;

import android.content.Context;

import app.selection.SelectionResult;

/** SelectionPolicy under the name ServiceFactory implements: compareVersions hands on to checkAvailability. */
public interface ModuleSelectionPolicy extends SelectionPolicy {
    SelectionResult checkAvailability(Context context, String moduleId, ModuleVersions versions);

    @Override
    default SelectionResult compareVersions(Context context, String moduleId, ModuleVersions versions) {
        return checkAvailability(context, moduleId, versions);
    }
}
