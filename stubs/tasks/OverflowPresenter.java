package tasks;

import menu.PopupHelper;

/** Stands in for appcompat's ActionMenuPresenter: the overflow it shows and its submenu popup. */
public class OverflowPresenter {
    public boolean overflowShown;
    public PopupHelper popupHelper;

    /**
     * Only clears the flag, unlike appcompat's hideOverflowMenu, which also dismisses the popup.
     */
    public boolean hideOverflow() {
        boolean shown = overflowShown;
        overflowShown = false;
        return shown;
    }
}
