package views;

import android.view.View;

/** Stands in for appcompat's MenuPopupHelper (shrunk name): its anchor view and whether it shows. */
public class TabBase {
    public View view;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }

    /**
     * Only sets attached; appcompat's helper also builds and shows the popup.
     */
    public void select(int x, int y, boolean useOffsets, boolean showTitle) {
        attached = true;
    }
}
