package app.compat;

import java.util.ArrayList;

import app.mlkit.util.TaggedDelegate;

/**
 * Stands in for CameraX's device quirk list: a kind 8 TaggedDelegate over the quirks loaded here
 * (none, as no device is probed).
 */
public final class CompatRegistry {
    public static final TaggedDelegate entries = new TaggedDelegate(new ArrayList());

    private CompatRegistry() {
    }
}
