// Stands in for RecyclerView under its shrunk member names: B0 (layout suppressed), s0 (layout manager).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.list.ScrollLayoutManager;

public class RecyclerView extends FrameLayout {
    public boolean B0;
    public ScrollLayoutManager s0;

    public RecyclerView(Context context) {
        super(context);
    }
}
