package app.toolbar;

import android.view.MenuItem;

/**
 * Told when a menu item is clicked; true when it handled the click.
 */
public interface MenuItemHandler {
    /**
     * Returning false leaves the click unhandled.
     */
    boolean onItemClick(MenuItem item);
}
