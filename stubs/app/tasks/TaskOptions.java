package app.tasks;

import java.util.concurrent.Executor;

/** Stands in for the executor that ML Kit hands to its component runtime. */
public interface TaskOptions extends Executor {
}
