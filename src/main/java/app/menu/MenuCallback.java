package app.menu;

/**
 * Told when a submenu opens and when a menu closes or changes.
 */
public interface MenuCallback {
    boolean onSubMenuSelected(MenuModel menu);

    void onMenuStateChanged(MenuModel menu, boolean visible);
}
