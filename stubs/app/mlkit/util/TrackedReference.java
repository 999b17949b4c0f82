package app.mlkit.util;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Stands in for ML Kit's Cleaner reference: runs its action once when its object is collected. */
public final class TrackedReference extends PhantomReference<Object> {
    private final Set references;
    private final Runnable action;

    public TrackedReference(Object referent, ReferenceQueue queue, Set references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            clear();
            action.run();
        }
    }
}
