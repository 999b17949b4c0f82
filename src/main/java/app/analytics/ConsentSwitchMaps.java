/*
 * Builds three int arrays, one each for ConsentStatus, ConsentType and LogLevel, that map an enum
 * ordinal to a 1-based case number. They are filled once in the static initializer, and any
 * ordinal not assigned keeps the default 0. Each assignment is wrapped so that a NoSuchFieldError
 * for a constant missing at runtime leaves its slot at 0 instead of failing class initialization.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.ConsentStatus;
import com.google.android.gms.internal.measurement.ConsentType;
import com.google.android.gms.internal.measurement.LogLevel;

// Ordinal lookup tables used by switch statements over the measurement enums.
public abstract class ConsentSwitchMaps {
    /**
     * Each array is sized from values().length, so every ordinal of the enum is a valid index.
     */
    public static final int[] consentStatusOrdinals = new int[ConsentStatus.values().length];
    public static final int[] consentTypeOrdinals;
    public static final int[] logLevelOrdinals;

    static {
        try {
            consentStatusOrdinals[ConsentStatus.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentStatusOrdinals[ConsentStatus.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        consentTypeOrdinals = new int[ConsentType.values().length];
        try {
            consentTypeOrdinals[ConsentType.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[ConsentType.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[ConsentType.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[ConsentType.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        logLevelOrdinals = new int[LogLevel.values().length];
        try {
            logLevelOrdinals[LogLevel.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[LogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[LogLevel.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[LogLevel.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
