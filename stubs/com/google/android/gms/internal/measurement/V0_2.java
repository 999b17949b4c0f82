package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement protos' shrunk consent type enum.
 */
public enum V0_2 {
    CONSENT_TYPE_UNSPECIFIED, AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
