package webvtt;

import java.util.List;
import java.util.regex.Pattern;

/**
 * WebVTT cue parsing: "name:value" settings separated by spaces, and cue text without its tags.
 */
public final class CueParser {
    /**
     * Groups: start time, end time, then the rest of the line, possibly empty.
     */
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    /**
     * The reluctant name stops at the first colon: "a:b:c" gives name "a" and value "b:c".
     */
    private static final Pattern SETTING = Pattern.compile("(\\S+?):(\\S+)");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    private CueParser() {
    }

    public static void parseSettings(String settings, CueInfoBuilder builder) {
        java.util.regex.Matcher matcher = SETTING.matcher(settings);
        while (matcher.find()) {
            // A repeated name keeps its last value.
            builder.settings.put(matcher.group(1), matcher.group(2));
        }
    }

    public static CharSequence parseText(String id, String markup, List styles) {
        // Removes every <...> tag, so "<b>Hi</b>" gives "Hi"; entities such as &amp; stay as
        // written.
        return TAG.matcher(markup).replaceAll("");
    }
}
