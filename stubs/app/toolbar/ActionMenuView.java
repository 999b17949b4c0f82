package app.toolbar;

import android.content.Context;

import app.menu.MenuPresenter;
import widget.OverflowPresenter;

/**
 * Stands in for appcompat's ActionMenuView with its shrunk members: is one, and keeps the menu
 * callback (C0), the item click handler (H0) and the overflow presenter (A0) where the code reads
 * them.
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuPresenter C0;
    public Object H0;
    public OverflowPresenter A0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
