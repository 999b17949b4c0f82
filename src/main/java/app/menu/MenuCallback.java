package app.menu;

import menu.PanelMenu;

/**
 * Told when a submenu opens and when a menu closes or changes. The menu bar's role names the two
 * calls onMenuOpened and onMenuClosed; each name hands on to the other, so an implementer
 * overrides one of each pair.
 */
public interface MenuCallback {
    /**
     * Override this or onMenuOpened. If neither is overridden, the two defaults call each other
     * until the stack overflows.
     */
    default boolean onSubMenuSelected(MenuModel menu) {
        return onMenuOpened((PanelMenu) menu);
    }

    /**
     * The cast to PanelMenu throws ClassCastException for any other menu type.
     */
    default void onMenuStateChanged(MenuModel menu, boolean visible) {
        onMenuClosed((PanelMenu) menu, visible);
    }

    default boolean onMenuOpened(PanelMenu menu) {
        return onSubMenuSelected(menu);
    }

    default void onMenuClosed(PanelMenu menu, boolean allMenusAreClosing) {
        onMenuStateChanged(menu, allMenusAreClosing);
    }
}
