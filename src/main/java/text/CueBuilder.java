package text;

import java.util.Map;

/**
 * Builds a cue from settings and the text set on it.
 */
public final class CueBuilder {
    /**
     * Read only when build runs, so set the text before calling build.
     */
    public CharSequence text;
    public final Map<String, String> settings;

    public CueBuilder(CharSequence text, Map<String, String> settings) {
        this.text = text;
        this.settings = settings;
    }

    public Caption build() {
        // Each call makes a new Caption, but all of them share this one settings map.
        return new Caption(text, settings);
    }
}
