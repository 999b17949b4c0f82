package tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;

import com.google.android.gms.internal.measurement.BundleReceiver;

/** Stands in for the measurement SDK's utilities component, with only the members called. */
public class Utils extends TrackerBase {
    public long triggerMode;
    public int serviceVersion = 241200;

    public Utils(AnalyticsRuntime runtime) {
        super(runtime);
    }

    public boolean isDebugApp(String appId, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    public long triggerMode() {
        return triggerMode;
    }

    public int serviceVersion() {
        return serviceVersion;
    }

    // The names the measurement runnables call triggerMode and serviceVersion by.
    public long getEligibility() {
        return triggerMode();
    }

    public int getServiceVersion() {
        return serviceVersion();
    }

    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean isEnabled(Context context, String name, boolean service) {
        try {
            ComponentName component = new ComponentName(context, name);
            PackageManager pm = context.getPackageManager();
            return (service ? pm.getServiceInfo(component, 0) : pm.getReceiverInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // A change of either id counts; an empty stored GMP id with an unchanged AdMob id does not.
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(admobAppId) && !admobAppId.equals(storedAdmobAppId);
        }
        return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
    }

    public void deliverLong(BundleReceiver receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.send(bundle);
        } catch (RemoteException e) {
            logger().warning.logValue(e, "Error returning long value to wrapper");
        }
    }

    // The event's parameters: a copy of the bundle without the excluded keys.
    public Bundle buildEventParams(String name, Bundle params, List exclude, boolean fromApp) {
        Bundle out = params == null ? new Bundle() : new Bundle(params);
        if (exclude != null) {
            for (Object key : exclude) {
                out.remove((String) key);
            }
        }
        return out;
    }
}
