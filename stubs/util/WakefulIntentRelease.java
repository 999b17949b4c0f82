package util;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Stands in for WakefulBroadcastReceiver.completeWakefulIntent: records each released intent. */
public final class WakefulIntentRelease {
    public static final List<Intent> released = new ArrayList<>();

    private WakefulIntentRelease() {
    }

    /**
     * Records only; the support library's call also releases the intent's wake lock.
     */
    public static void release(Intent intent) {
        released.add(intent);
    }
}
