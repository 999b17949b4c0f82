package app.compat;

/**
 * Stands in for the SdkExtensions level lookup (extension version for Android R), which the device
 * reports: answers {@link #level}.
 */
public final class ExtensionVersions {
    public static int level;

    private ExtensionVersions() {
    }

    public static int getExtensionVersion() {
        return level;
    }
}
