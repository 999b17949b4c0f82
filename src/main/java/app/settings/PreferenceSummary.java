package app.settings;

import androidx.preference.Preference;

/** Gives the summary line shown under a preference. */
public interface PreferenceSummary {
    /**
     * Returns the line shown beneath the given preference.
     */
    CharSequence getSummary(Preference preference);
}
