package app.toolbar;

import android.content.Context;

import menu.MenuCallback;

/**
 * Stands in for appcompat's Toolbar with its shrunk members: is one, and keeps the menu callback
 * (V0), the menu view (h0) and the menu host (N0) where the code reads them; q() is
 * isOverflowMenuShowing.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuCallback V0;
    public ActionMenuView h0;
    public final MenuHostList N0 = new MenuHostList();

    public Toolbar(Context context) {
        super(context);
    }

    public boolean q() {
        return isOverflowMenuShowing();
    }

    // showOverflowMenu
    public void w() {
        showOverflowMenu();
    }
}
