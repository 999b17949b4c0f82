package app.tasks;

import app.menu.MenuCallback;
import app.menu.MenuModel;

/**
 * Stands in for appcompat's menu popup presenter: its menu and the parent callback.
 */
public class PopupPresenter {
    public MenuModel menu;
    public MenuCallback callback;
}
