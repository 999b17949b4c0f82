package internal;

import android.os.Looper;

/**
 * Stands in for Play services' ThreadUtils under the shrunk name: whether the caller runs on the
 * main looper's thread.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
