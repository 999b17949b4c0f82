package tracking;

/** Stands in for the measurement service's report builder; only its set-up is called. */
public class ReportBuilder extends UploadPart {
    public ReportBuilder(ServiceController controller) {
        super(controller);
    }
}
