package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Stands in for androidx's ListViewAutoScrollHelper: its frame flags, ramp, target view and list;
 * shouldAnimate() answers from canScroll, which the caller sets.
 */
public class ListAutoScroller {
    public final ScrollRamp scroller = new ScrollRamp();
    public final View targetView;
    public final ListView listView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean canScroll;

    public ListAutoScroller(ListView listView) {
        this.targetView = listView;
        this.listView = listView;
    }

    public boolean shouldAnimate() {
        return canScroll;
    }
}
