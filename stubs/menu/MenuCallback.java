package menu;

/** Stands in for appcompat's MenuPresenter.Callback: told when a panel menu opens or closes. */
public interface MenuCallback {
    boolean onMenuOpened(PanelMenu menu);

    void onMenuClosed(PanelMenu menu, boolean allMenusAreClosing);
}
