package tracking;

import com.google.android.gms.internal.measurement.InitializationParams;

/** Stands in for the measurement SDK's start-up parameters: app version code and launch parameters. */
public class InitParams {
    public final long versionCode;
    public final InitializationParams launchInfo;

    public InitParams(long versionCode, InitializationParams launchInfo) {
        this.versionCode = versionCode;
        this.launchInfo = launchInfo;
    }
}
