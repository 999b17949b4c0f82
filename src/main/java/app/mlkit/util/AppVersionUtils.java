/*
 * Reads the installed package's version code through the package manager and returns it as text. A
 * failed lookup is logged at error level under the "CommonUtils" tag and yields an empty string
 * instead of an exception.
 */
package app.mlkit.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import app.logging.TagLogger;

public abstract class AppVersionUtils {

    public static final TagLogger logger = new TagLogger("CommonUtils", "");

    /**
     * @return The version code of the installed APK as a string, or an empty string if the
     *     package is not found.
     */
    public static String getAppVersion(Context context) {
        // Assigned exactly once on either path, so callers always get a non-null string.
        String version;
        try {
            version =
                    String.valueOf(
                            context
                                    .getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0)
                                    .versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            TagLogger logger = AppVersionUtils.logger;
            // Level 6 is the error level, so the message is formatted and written only when that
            // tag allows error logging.
            if (Log.isLoggable(logger.tag, 6)) {
                Log.e("CommonUtils", logger.format(message));
            }
            // An empty string marks the not-found case.
            version = "";
        }
        return version;
    }

}
