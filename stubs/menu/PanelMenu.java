package menu;

import android.content.Context;

import app.menu.MenuModel;

/** appcompat's MenuBuilder under the shrunk name the panel code uses; is the MenuModel. */
public class PanelMenu extends MenuModel {
    public PanelMenu(Context context) {
        super(context);
    }

    // The names the menu rebuild calls stopDispatchingItemsChanged and startDispatchingItemsChanged by.
    public void suspendUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
