package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stands in for measurement's rule-engine event: name and parameters, cloned before each rule. */
public class c_2 implements Cloneable {
    public String name;
    public Map<String, Object> params = new HashMap<>();

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public c_2 clone() {
        c_2 copy = new c_2(name);
        copy.params = new HashMap<>(params);
        return copy;
    }
}
