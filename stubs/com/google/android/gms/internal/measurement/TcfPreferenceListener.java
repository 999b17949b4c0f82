package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement SDK's preference listener: keeps the changed keys. */
public final class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;
    public final List<String> changed = new ArrayList<>();

    public TcfPreferenceListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        changed.add(key);
    }
}
