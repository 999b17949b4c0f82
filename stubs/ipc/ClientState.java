package ipc;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stands in for Play services' MessengerIpcClient connection state: service, state, pending
 * requests by id, and the failures and clean-ups it is sent.
 */
public class ClientState {
    public Object service;
    public int state;
    public final SparseArray pending = new SparseArray();
    public final Dispatcher dispatcher;
    public final List<String> failures = new ArrayList<>();
    public int cleanups;

    public ClientState(ScheduledExecutorService executor) {
        this.dispatcher = new Dispatcher(executor);
    }

    public synchronized void fail(int code, String message) {
        failures.add(code + ": " + message);
        state = 4;
    }

    public synchronized void cleanup() {
        cleanups++;
    }

    /** The client's executor. */
    public static final class Dispatcher {
        public final Object executor;

        public Dispatcher(Object executor) {
            this.executor = executor;
        }
    }
}
