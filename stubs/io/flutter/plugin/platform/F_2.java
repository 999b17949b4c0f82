package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stands in for Flutter's one-time draw listener (shrunk name): runs its action on the first draw of X. */
public class F_2 implements ViewTreeObserver.OnDrawListener {
    public final View X;
    public Runnable action;

    public F_2(View view, Runnable action) {
        this.X = view;
        this.action = action;
    }

    @Override
    public void onDraw() {
        if (action != null) {
            action.run();
            action = null;
        }
    }
}
