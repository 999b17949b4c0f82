/*
 * Receives a single event as its origin, name and parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
