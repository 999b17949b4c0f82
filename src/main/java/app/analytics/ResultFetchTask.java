/*
 * Runs one read chosen by opcode and publishes the result in an AtomicReference shared with a
 * waiting thread. Opcodes 1 to 4 and every other value read a string, string map, long, int or
 * double from storage for the configured app id. Each read sets the reference and calls notify
 * while holding its monitor. Opcode 0 instead prepares the session and posts a QueryTask that is
 * given the same reference.
 */
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import jobs.QueryTask;

public final class ResultFetchTask implements Runnable {
    public final AtomicReference resultRef;
    public final AnalyticsHost owner;
    public final int opcode;

    public ResultFetchTask(AnalyticsHost host, AtomicReference ref, int opcode) {
        this.opcode = opcode;
        this.owner = host;
        this.resultRef = ref;
    }

    private final void fetchString() {
        synchronized(resultRef) {
            try {
                resultRef.set(owner.getStorage().readString(owner.getConfig().getAppId(), FlagRegistry.STRING));
            } finally {
                // notify sits in finally, so a thread waiting on resultRef wakes even when the
                // storage read throws and the reference keeps its earlier value.
                resultRef.notify();
            }
        }
    }

    private final void fetchStringMapped() {
        synchronized(resultRef) {
            try {
                resultRef.set(owner.getStorage().readStringMap(owner.getConfig().getAppId(), FlagRegistry.STRING_MAP));
            } finally {
                resultRef.notify();
            }
        }
    }

    private final void fetchLong() {
        synchronized(resultRef) {
            try {
                resultRef.set(owner.getStorage().readLong(owner.getConfig().getAppId(), FlagRegistry.LONG));
            } finally {
                resultRef.notify();
            }
        }
    }

    private final void fetchInt() {
        synchronized(resultRef) {
            try {
                resultRef.set(owner.getStorage().readInt(owner.getConfig().getAppId(), FlagRegistry.INT));
            } finally {
                resultRef.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0x0: {
                // This branch neither sets nor notifies resultRef itself. It only hands the
                // reference to the posted QueryTask, after init and ensureReady have prepared the
                // session.
                Bundle bundle = owner.getComponents().sessionState.getExtras();
                var session = owner.getSession();
                session.init();
                session.ensureReady();
                var snapshot = session.createSnapshot(false);
                session.post(new QueryTask(session, resultRef, snapshot, bundle, 5));
                break;
            }
            case 0x1:
                fetchString();
                break;
            case 0x2:
                fetchStringMapped();
                break;
            case 0x3:
                fetchLong();
                break;
            case 0x4:
                fetchInt();
                break;
            // Any opcode other than 0 to 4, whether negative or above 4, reads a double.
            default:
                synchronized(resultRef) {
                    try {
                        resultRef.set(owner.getStorage().readDouble(owner.getConfig().getAppId(), FlagRegistry.DOUBLE));
                    } finally {
                        resultRef.notify();
                    }
                }
        }
    }
}
