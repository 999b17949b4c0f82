package io.flutter.plugins.googlemaps;

/** The maps plugin's PlatformRendererType under its shrunk name: the constants of Messages'. */
public final class t0_2 {
    public static final Messages.PlatformRendererType LEGACY = Messages.PlatformRendererType.LEGACY;
    public static final Messages.PlatformRendererType LATEST = Messages.PlatformRendererType.LATEST;

    private t0_2() {
    }
}
