package app.profile;

/**
 * Told the outcome of a profile install and its diagnostics.
 */
public interface InstallListener {
    /**
     * Takes the result code and whatever data comes with it.
     */
    void onInstallResult(int resultCode, Object data);

    void logCompressedProfile();
}
