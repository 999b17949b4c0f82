package app.compat;

import android.view.Window;

import app.menu.MenuModel;

/**
 * Stands in for appcompat's AppCompatDelegate implementation: holds the window and reports a closed
 * action menu to the window callback as a closed panel (feature 108).
 */
public class CompatDelegate {
    public final Window window;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
