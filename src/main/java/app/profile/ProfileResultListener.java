package app.profile;

/** Told of the profile installer's diagnostics and results. */
public interface ProfileResultListener {
    void onCompressedProfileDiagnostic();

    void onInstallResult(int resultCode, Object data);
}
