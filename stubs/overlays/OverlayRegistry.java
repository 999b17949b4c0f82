package overlays;

import holders.CallbackChannel;

import registry.IdRegistry;

/**
 * Stands in for the Flutter maps plugin's ground overlays controller under its shrunk name.
 */
public class OverlayRegistry extends IdRegistry {
    public OverlayRegistry(CallbackChannel callbacks) {
        super(callbacks);
    }
}
