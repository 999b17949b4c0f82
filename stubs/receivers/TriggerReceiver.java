package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import tracking.AnalyticsRuntime;

/** Stands in for the measurement SDK's app receiver for available triggers: keeps what it receives. */
public class TriggerReceiver extends BroadcastReceiver {
    public final AnalyticsRuntime runtime;
    public final int kind;
    public final List<Intent> received = new ArrayList<>();

    public TriggerReceiver(AnalyticsRuntime runtime, int kind) {
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        received.add(intent);
    }
}
