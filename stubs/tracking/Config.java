package tracking;

import android.os.Bundle;

import app.analytics.FlagValue;

/**
 * Stands in for the measurement SDK's config: the manifest metadata bundle it reads, the debug app
 * name and the flag values.
 */
public class Config {
    public final Bundle manifest;
    public String debugApp;
    public ConfigSource source;
    public boolean serviceSide;
    public boolean restricted;

    public Config(Bundle manifest) {
        this.manifest = manifest;
    }

    public boolean isEnabled(String appId, FlagValue flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public Boolean manifestFlag(String key) {
        return manifest.containsKey(key) ? manifest.getBoolean(key) : null;
    }

    public ConsentStatus manifestConsent(String key, boolean policy) {
        Boolean value = manifestFlag(key);
        if (value == null) {
            return ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isServiceSide() {
        return serviceSide;
    }
}
