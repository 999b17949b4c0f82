package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's shrunk log level enum.
 */
public enum o5_2 {
    VERBOSE, DEBUG, WARN, ERROR
}
