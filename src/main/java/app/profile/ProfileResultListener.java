package app.profile;

/** InstallListener under the name ServiceFactory implements; the diagnostic has its own name here. */
public interface ProfileResultListener extends InstallListener {
    void onCompressedProfileDiagnostic();

    @Override
    default void logCompressedProfile() {
        onCompressedProfileDiagnostic();
    }
}
