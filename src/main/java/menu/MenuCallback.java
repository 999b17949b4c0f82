package menu;

import android.view.MenuItem;

import app.menu.MenuModel;

/**
 * Told when a menu item is picked and when the menu changes.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void dispatchMenuUpdate(MenuModel menu);
}
