package viewcompat;

import java.util.WeakHashMap;

/** Stands in for ViewCompat's static view-animator map (private there). */
public final class ViewSupport {
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewSupport() {
    }
}
