package coroutines;

import kotlinx.coroutines.JobSupportKt;

/**
 * Stands in for kotlinx-coroutines' job state helpers under the shrunk name; hands them to kotlinx.
 */
public final class JobStates {
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
