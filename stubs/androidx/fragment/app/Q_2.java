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

    public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

    // execPendingActions: runs the queued actions; true if any ran.
    public boolean A(boolean allowStateLoss) {
        boolean ran = !pendingActions.isEmpty();
        while (!pendingActions.isEmpty()) {
            pendingActions.poll().run();
        }
        return ran;
    }

    public void t() {
        menuRefreshes++;
    }
}
