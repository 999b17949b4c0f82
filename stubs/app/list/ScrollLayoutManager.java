// Stands in for RecyclerView's LayoutManager: only the smooth scroll that callers use.
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollLayoutManager {
    void smoothScrollTo(RecyclerView recyclerView, int position);
}
