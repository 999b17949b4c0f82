package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu item is picked and when the menu's mode changes.
 */
public interface MenuPresenter {
    /**
     * Called with the menu whose mode has changed.
     */
    void dispatchMenu(MenuBuilder menu);

    /**
     * Called with the menu and the item picked in it.
     */
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
