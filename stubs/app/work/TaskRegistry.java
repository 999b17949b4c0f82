package app.work;

import java.util.HashSet;
import java.util.Set;

/** The running task sources of a worker, guarded by its lock. */
public class TaskRegistry {
    public final Object lock = new Object();
    public final Set<Object> tasks = new HashSet<>();
}
