package fingerprint;

import javax.crypto.Cipher;

/**
 * Stands in for androidx.core's FingerprintManagerCompat.CryptoObject: the cipher it guards.
 */
public class CryptoWrapper {
    public final Cipher cipher;

    public CryptoWrapper(Cipher cipher) {
        this.cipher = cipher;
    }
}
