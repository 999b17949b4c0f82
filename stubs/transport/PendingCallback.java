package transport;

import android.view.View;

import app.runner.RunnableTask;

/**
 * Stands in for material BottomSheetBehavior's StateSettlingTracker: the behavior (owner), the
 * target state (count), whether the settle runnable is posted (done) and the sheet view it posts on.
 */
public class PendingCallback {
    public final Object owner;
    public final View view;
    public int count;
    public boolean done;
    public final Runnable settler = new RunnableTask(23, this);

    public PendingCallback(Object owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public void settleTo(int state) {
        count = state;
        if (!done) {
            view.postOnAnimation(settler);
            done = true;
        }
    }
}
