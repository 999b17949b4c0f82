package app.concurrent;

import app.mlkit.util.TrackedReference;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * The shrinker's merged runnable; mode 6 is the ML Kit cleaner thread: while references are
 * tracked it waits for each collected one and runs its clean-up.
 */
public final class ModeRunnable implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;
    public final int mode;

    public ModeRunnable(ReferenceQueue queue, Set references, int mode, int extra) {
        this.queue = queue;
        this.references = references;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Checked before every wait, so the thread exits only once nothing is tracked; if
        // references empties while blocked in remove(), it keeps waiting.
        while (!references.isEmpty()) {
            try {
                ((TrackedReference) queue.remove()).clean();
            } catch (InterruptedException e) {
                // Keeps draining until nothing is tracked.
            }
        }
    }
}
