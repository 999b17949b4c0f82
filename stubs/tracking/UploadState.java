package tracking;

/** Stands in for the measurement service's upload state: the first run time. */
public class UploadState extends UploadPart {
    public final LongPreference firstRunTime;

    public UploadState(ServiceController controller) {
        super(controller);
        this.firstRunTime = new LongPreference(controller.runtime.preferences, "first_run_time", 0L);
    }
}
