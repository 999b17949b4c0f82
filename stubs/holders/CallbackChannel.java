package holders;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stands in for the Flutter maps plugin's pigeon MapsCallbackApi: the messenger and the channel
 * name suffix ("" or "." + suffix) its calls to Dart go out on.
 */
public final class CallbackChannel {
    public final BinaryMessenger messenger;
    public final String suffix;

    public CallbackChannel(BinaryMessenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix.isEmpty() ? "" : "." + suffix;
    }
}
