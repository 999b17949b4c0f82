package io.flutter.plugin.platform;

import android.view.View;

/** Stands in for the Flutter platform-view resize step (shrunk name): the view (X) and its runnable (Y). */
public class E_2 {
    public final View X;
    public final Runnable Y;

    public E_2(View view, Runnable runnable) {
        this.X = view;
        this.Y = runnable;
    }
}
