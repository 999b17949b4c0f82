package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's log level enum.
 */
public enum LogLevel {
    VERBOSE, DEBUG, WARN, ERROR
}
