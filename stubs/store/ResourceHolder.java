package store;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.y_2;

/**
 * Stands in for a FragmentStore: active fragments by who (findFragment and findByWho are the
 * same lookup).
 */
public class ResourceHolder {
    private final Map<String, y_2> fragments = new HashMap<>();

    public void add(y_2 fragment) {
        fragments.put(fragment.who, fragment);
    }

    public y_2 findFragment(String who) {
        return fragments.get(who);
    }

    public y_2 findByWho(String who) {
        // Searches only the stored fragments, unlike FragmentStore's findFragmentByWho, which also
        // searches each active fragment's children.
        return findFragment(who);
    }
}
