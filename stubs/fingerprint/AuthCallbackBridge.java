package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import app.dispatch2.CompatAdapter;

/**
 * Stands in for androidx.core's fingerprint callback bridge: the platform callback handed to the
 * fingerprint manager, keeping the app callback it was made for.
 */
public class AuthCallbackBridge extends FingerprintManager.AuthenticationCallback {
    public final CompatAdapter callback;

    public AuthCallbackBridge(CompatAdapter callback) {
        this.callback = callback;
    }
}
