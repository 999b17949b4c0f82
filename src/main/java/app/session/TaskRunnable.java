/*
 * Runnable for one of three deferred jobs chosen by kind, each using argument as its input: kind 0
 * passes it to a SessionTask, kind 1 smooth-scrolls a RecyclerView to that position, and any other
 * kind waits before retrying a RetryTarget with it.
 */
package app.session;

import app.list.ScrollLayoutManager;
import app.retry.RetryTarget;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskRunnable implements Runnable {
    public final int argument;
    public final int kind;
    public final Object target;

    /**
     * Parameter order is argument, kind, target, which differs from the field order, so callers
     * must pass the value before the kind.
     */
    public TaskRunnable(final int argument, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                ((SessionTask)this.target).handle(this.argument);
                return;
            }
            case 1: {
                final RecyclerView recyclerView = ((com.google.android.material.datepicker.n_2)this.target).g1;
                if (recyclerView.B0) {
                    return;
                }
                final ScrollLayoutManager layoutManager = recyclerView.s0;
                // Without a layout manager there is nothing to perform the scroll, so the call
                // logs the RecyclerView error and returns without scrolling.
                if (layoutManager == null) {
                    Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    return;
                }
                layoutManager.smoothScrollTo(recyclerView, this.argument);
                return;
            }
            default: {
                // wait a random 500-1000 ms before retrying
                try {
                    Thread.sleep((long)(Math.random() * 500.0 + 500.0));
                }
                catch (InterruptedException ex) {}
                ((RetryTarget)this.target).retry(argument);
            }
        }
    }
}
