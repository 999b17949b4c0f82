package app.analytics;

import com.google.android.gms.internal.measurement.o5_2;

// Ordinal lookup tables used by switch statements over the measurement enums.
public abstract class ConsentSwitchMaps {
    /**
     * Each table maps an enum ordinal to a stable case number starting at 1; unlisted constants
     * stay 0 and fall to the default branch.
     */
    public static final int[] consentStatusOrdinals = new int[com.google.android.gms.internal.measurement.U0_2.values().length];
    public static final int[] consentTypeOrdinals;
    public static final int[] logLevelOrdinals;

    static {
        // NoSuchFieldError is ignored, so a missing enum constant leaves its entry at 0 instead of
        // failing class initialization.
        try {
            consentStatusOrdinals[com.google.android.gms.internal.measurement.U0_2.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentStatusOrdinals[com.google.android.gms.internal.measurement.U0_2.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        consentTypeOrdinals = new int[com.google.android.gms.internal.measurement.V0_2.values().length];
        try {
            consentTypeOrdinals[com.google.android.gms.internal.measurement.V0_2.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[com.google.android.gms.internal.measurement.V0_2.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[com.google.android.gms.internal.measurement.V0_2.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            consentTypeOrdinals[com.google.android.gms.internal.measurement.V0_2.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        logLevelOrdinals = new int[o5_2.values().length];
        try {
            logLevelOrdinals[o5_2.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[o5_2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[o5_2.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logLevelOrdinals[o5_2.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
