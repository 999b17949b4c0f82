package androidx.fragment.app;

import java.util.ArrayDeque;

import store.ResourceHolder;

/**
 * Stands in for a FragmentManager (shrunk name): launched requests waiting for results (E), oldest
 * first, the fragment store (c), and t(), which refreshes its menu (counted here).
 */
public class Q_2 {
    public final ArrayDeque E = new ArrayDeque();
    public final ResourceHolder c = new ResourceHolder();
    public int menuRefreshes;

    public void t() {
        menuRefreshes++;
    }
}
