package io.flutter.plugins.googlemaps;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import com.google.android.gms.maps.GoogleMap;

import holders.CallbackChannel;

import overlays.OverlayRegistry;

import registry.IdRegistry;

import support.ResultHandler;

/**
 * Stands in for the Flutter maps plugin's GoogleMapController: the map's callbacks to Dart, the
 * map, whether camera moves are sent and the shape registries.
 */
public class GoogleMapController implements GoogleMap.OnCameraIdleListener {
    public final CallbackChannel flutterApi;
    public final IdRegistry polygonsController;
    public final IdRegistry polylinesController;
    public final IdRegistry circlesController;
    public final OverlayRegistry groundOverlaysController;
    public GoogleMap googleMap;
    public boolean trackCameraPosition;

    public GoogleMapController(int id, BinaryMessenger messenger) {
        this.flutterApi = new CallbackChannel(messenger, Integer.toString(id));
        this.polygonsController = new IdRegistry(flutterApi);
        this.polylinesController = new IdRegistry(flutterApi);
        this.circlesController = new IdRegistry(flutterApi);
        this.groundOverlaysController = new OverlayRegistry(flutterApi);
    }

    @Override
    public void onCameraIdle() {
        String name = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraIdle" + flutterApi.suffix;
        new BasicMessageChannel(flutterApi.messenger, name, MessagesPigeonCodec.INSTANCE).send(null, new VoidCallReply(new ResultHandler(22), name, 4));
    }
}
