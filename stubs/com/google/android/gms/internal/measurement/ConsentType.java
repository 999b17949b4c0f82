package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement protos' consent type enum.
 */
public enum ConsentType {
    CONSENT_TYPE_UNSPECIFIED, AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
