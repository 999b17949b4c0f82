package menu;

import android.widget.PopupWindow;

/** Stands in for appcompat's MenuPopupHelper: the popup it shows. */
public class PopupHelper {
    public PopupWindow popup;

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }
}
