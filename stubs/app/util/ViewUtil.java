package app.util;

import android.view.View;

/** Material's ViewUtils.isLayoutRtl. */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
