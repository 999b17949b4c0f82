package tracking;

/** Stands in for the measurement SDK's app metadata component: app ids and the cached instance id. */
public class AppMetadata extends TrackerBase {
    public long cachedTimestamp;
    public String cachedId;
    public long versionCode;
    public String gmpAppId;
    public String admobAppId;
    public int resets;

    public AppMetadata(AnalyticsRuntime runtime) {
        super(runtime);
    }

    // The ids come from the app's manifest metadata.
    @Override
    public void onInitialize() {
        android.os.Bundle manifest = ((AnalyticsRuntime) runtime).config.manifest;
        gmpAppId = manifest.getString("google_app_id");
        admobAppId = manifest.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String appIdentifier() {
        return context().getPackageName();
    }

    public String gmpAppId() {
        return gmpAppId;
    }

    public void reset() {
        resets++;
    }

    // The name the consent task reads the GMP app id by.
    public String getGoogleAppId() {
        return gmpAppId;
    }
}
