package tracking;

import com.google.android.gms.internal.measurement.l0_2;

/** Stands in for the measurement SDK's start-up parameters: app version code and launch parameters. */
public class InitParams {
    public final long versionCode;
    public final l0_2 launchInfo;

    public InitParams(long versionCode, l0_2 launchInfo) {
        this.versionCode = versionCode;
        this.launchInfo = launchInfo;
    }
}
