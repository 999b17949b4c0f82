package app.state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.symbols.Symbols;

/**
 * Stands in for kotlinx-coroutines' StateFlowImpl: one state slot, null kept as Symbols.NULL, read
 * through STATE and swapped by compareAndSet.
 */
public final class StateFlowImpl implements StateSource {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "state");

    private volatile Object state;

    public StateFlowImpl(Object initial) {
        state = initial == null ? Symbols.NULL : initial;
    }

    /**
     * Unlike kotlinx, this compares by identity and stores a null update as null, not as NULL.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
