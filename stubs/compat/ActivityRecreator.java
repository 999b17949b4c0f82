package compat;

import java.lang.reflect.Method;

/**
 * Stands in for androidx's ActivityRecreator: ActivityThread's performStopActivity, with and
 * without the reason string, found by reflection (null where missing).
 */
public final class ActivityRecreator {
    public static Method stopWithTag = find(true);
    public static Method stopWithoutTag = find(false);

    private ActivityRecreator() {
    }

    private static Method find(boolean withTag) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method method = withTag
                    ? thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
