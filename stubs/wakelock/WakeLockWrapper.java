package wakelock;

import android.content.Context;
import android.os.PowerManager;

/**
 * Stands in for play services' counted WakeLock: its lock, tag and hold count over one
 * PowerManager wake lock, released when the count reaches 0.
 */
public class WakeLockWrapper {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int count;

    public WakeLockWrapper(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            count++;
            wakeLock.acquire();
        }
    }

    public boolean isHeld() {
        return wakeLock.isHeld();
    }

    public void release() {
        synchronized (lock) {
            if (count > 0 && --count == 0) {
                wakeLock.release();
            }
        }
    }

    // The forced release: drops one hold, as release() does.
    public void releaseNow() {
        release();
    }
}
