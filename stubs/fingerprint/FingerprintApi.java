package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Stands in for androidx.core's FingerprintManagerCompat API 23 helpers: the platform manager,
 * the crypto object and the authenticate call, handed to the platform.
 */
public final class FingerprintApi {
    private FingerprintApi() {
    }

    public static FingerprintManager getManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static FingerprintManager.CryptoObject wrapCrypto(CryptoWrapper crypto) {
        return crypto == null ? null : new FingerprintManager.CryptoObject(crypto.cipher);
    }

    public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject crypto,
            CancellationSignal signal, int flags, FingerprintManager.AuthenticationCallback callback, Handler handler) {
        manager.authenticate(crypto, signal, flags, callback, handler);
    }
}
