package text;

import java.util.Map;

/**
 * One subtitle cue: its text and the settings that place it.
 */
public final class Caption {
    public final CharSequence text;
    /**
     * Kept as given: the map from CueBuilder, not a copy of it.
     */
    public final Map<String, String> settings;

    public Caption(CharSequence text, Map<String, String> settings) {
        this.text = text;
        this.settings = settings;
    }
}
