package app.components;

import android.content.Context;

import app.ref.ClassRef;

import java.util.ArrayList;

/**
 * Stands in for Firebase components' ComponentDiscovery: instead of reading registrar names from
 * the discovery service's manifest entry, it answers the registrars put in {@link #registrars}.
 */
public final class ComponentDiscovery {
    public static final ArrayList<ComponentRegistrar> registrars = new ArrayList<>();

    public ComponentDiscovery(Context context, ClassRef service) {
    }

    public ArrayList discover() {
        return new ArrayList<>(registrars);
    }
}
