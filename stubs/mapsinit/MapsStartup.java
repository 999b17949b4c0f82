package mapsinit;

import android.content.Context;

import maps.RendererKind;

/**
 * Stands in for Play services' MapsInitializer (no maps renderer here): initializes with the
 * preferred renderer, or the latest when none is asked for, and reports it to the callback.
 */
public final class MapsStartup {
    public static RendererKind renderer;

    private MapsStartup() {
    }

    public static void initialize(Context context, RendererKind preferred, RendererCallback callback) {
        if (renderer == null) {
            renderer = preferred == null ? RendererKind.LATEST : preferred;
        }
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
    }
}
