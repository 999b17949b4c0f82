package util;

import tasks.TaskSource;

/** Stands in for Firebase messaging's WithinAppServiceBinder intent: the task finished when it is handled. */
public class IntentTask {
    public final TaskSource completion = new TaskSource();
}
