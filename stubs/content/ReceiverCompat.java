package content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import android.os.Build;

/** Stands in for androidx's ContextCompat.registerReceiver under a shrunk name: not exported where the platform asks. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // androidx also guards this case with a private permission.
            context.registerReceiver(receiver, filter);
        }
    }
}
