package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement protos' shrunk consent status enum.
 */
public enum U0_2 {
    CONSENT_STATUS_UNSPECIFIED, GRANTED, DENIED
}
