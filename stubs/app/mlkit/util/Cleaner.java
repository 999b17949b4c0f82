package app.mlkit.util;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Stands in for ML Kit's Cleaner: the queue and set of tracked references its thread drains. */
public final class Cleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<TrackedReference> references =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
}
