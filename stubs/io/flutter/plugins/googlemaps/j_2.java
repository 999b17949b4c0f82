package io.flutter.plugins.googlemaps;

import channel.ResourceHolder;

import com.google.android.gms.maps.GoogleMap;

import holders.CallbackChannel;

import messaging.MessageSender;

import overlays.OverlayRegistry;

import registry.IdRegistry;

import support.ResultHandler;

/**
 * Stands in for the Flutter maps plugin's GoogleMapController: map id's callbacks to Dart (Y), the
 * map (j0), whether camera moves are sent (k0) and the shape registries (y0 polygons, z0
 * polylines, A0 circles, D0 ground overlays).
 */
public class j_2 implements GoogleMap.OnCameraIdleListener {
    public final CallbackChannel Y;
    public final d_2 y0;
    public final IdRegistry z0;
    public final d_2 A0;
    public final OverlayRegistry D0;
    public GoogleMap j0;
    public boolean k0;

    public j_2(int id, MessageSender messenger) {
        this.Y = new CallbackChannel(messenger, Integer.toString(id));
        this.y0 = new d_2(Y);
        this.z0 = new IdRegistry(Y);
        this.A0 = new d_2(Y);
        this.D0 = new OverlayRegistry(Y);
    }

    @Override
    public void onCameraIdle() {
        String name = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraIdle" + Y.suffix;
        new ResourceHolder(Y.messenger, name, C_2.d).send(null, new z_2(new ResultHandler(22), name, 4));
    }
}
