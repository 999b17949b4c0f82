package androidx.fragment.app;

import menuhost.MenuEntryProvider;

/**
 * Stands in for the fragment manager's menu provider (shrunk name): a is its fragment manager.
 */
public class I_2 implements MenuEntryProvider {
    public final Q_2 a;

    public I_2(Q_2 manager) {
        a = manager;
    }
}
