package app.menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stands in for appcompat's SubMenuBuilder under the shrunk name: a menu opened from an item of a
 * parent menu, whose root is the parent's root.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(Context context, MenuModel parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public androidx.appcompat.view.menu.MenuBuilder getRootMenu() {
        return parent.getRootMenu();
    }
}
