package menu;

import android.content.Context;

import app.menu.MenuModel;

/** appcompat's MenuBuilder under the shrunk name the panel code uses; is the MenuModel. */
public class PanelMenu extends MenuModel {
    public PanelMenu(Context context) {
        super(context);
    }
}
