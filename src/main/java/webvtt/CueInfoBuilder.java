package webvtt;

import java.util.LinkedHashMap;
import java.util.Map;

import text.CueBuilder;

/**
 * Collects a WebVTT cue's settings and text before the cue is built.
 */
public final class CueInfoBuilder {
    public CharSequence text;
    /**
     * Passed on, not copied, to CueBuilder and then Caption, so later puts show in built cues.
     * Keeps insertion order.
     */
    public final Map<String, String> settings = new LinkedHashMap<>();

    public CueBuilder build() {
        return new CueBuilder(text, settings);
    }
}
