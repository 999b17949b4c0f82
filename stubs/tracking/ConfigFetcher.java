package tracking;

/** Stands in for the measurement service's config fetcher; only its set-up is called. */
public class ConfigFetcher extends UploadPart {
    public ConfigFetcher(ServiceController controller) {
        super(controller);
    }
}
