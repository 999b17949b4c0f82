package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.options.OptionFilter;
import camerasession.OptionCallback;

/**
 * Stands in for CameraX's OptionsBundle (shrunk name): options kept by key, each at optional
 * priority; Z is the empty bundle.
 */
public class W_2 implements D_2 {
    public static final W_2 Z = new W_2(new LinkedHashMap<>());

    public final Map<c_2, Object> options;

    protected W_2(Map<c_2, Object> options) {
        this.options = options;
    }

    public static W_2 a(D_2 source) {
        LinkedHashMap<c_2, Object> copy = new LinkedHashMap<>();
        for (Object option : source.G()) {
            copy.put((c_2) option, source.E((c_2) option));
        }
        return new W_2(copy);
    }

    @Override
    public D_2 y() {
        return this;
    }

    @Override
    public Object E(c_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }

    @Override
    public C_2 X(c_2 option) {
        // Every option reads as OPTIONAL in this stub, unlike CameraX's OptionsBundle, which
        // returns the priority the option was stored at.
        E(option);
        return C_2.OPTIONAL;
    }

    @Override
    public Object Y(c_2 option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public Object r(c_2 option, C_2 priority) {
        if (priority != C_2.OPTIONAL) {
            throw new IllegalArgumentException("Option does not exist: " + option.id + " with priority=" + priority);
        }
        return E(option);
    }

    @Override
    public boolean l(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Set G() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set P(c_2 option) {
        return options.containsKey(option) ? Collections.singleton(C_2.OPTIONAL) : Collections.emptySet();
    }

    @Override
    public void J(OptionCallback callback) {
        for (c_2 option : options.keySet()) {
            if (!callback.onOption(option)) {
                return;
            }
        }
    }

    public void J(OptionFilter filter) {
        for (c_2 option : options.keySet()) {
            if (!filter.onOption(option)) {
                return;
            }
        }
    }
}
