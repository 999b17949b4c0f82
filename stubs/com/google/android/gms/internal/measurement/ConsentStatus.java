package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement protos' consent status enum.
 */
public enum ConsentStatus {
    CONSENT_STATUS_UNSPECIFIED, GRANTED, DENIED
}
