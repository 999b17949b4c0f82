package app.runnables;

import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.SessionConfig;

/**
 * Stands in for the shrinker's merged camera lambdas; kind 9 tells a session config's error
 * listener that the config needs a reset.
 */
public final class TaggedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaggedRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((e0_2) first).a((SessionConfig) second);
    }
}
