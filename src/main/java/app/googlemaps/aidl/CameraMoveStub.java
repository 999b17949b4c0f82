/*
 * Answers Binder transaction code 1 by reading the map's current camera position, converting it,
 * and sending it to Flutter on the onCameraMove pigeon channel. The transaction's parcel is never
 * read.
 */
package app.googlemaps.aidl;

import io.flutter.plugin.common.BasicMessageChannel;
import binder.BinderStub;

import convert.PositionConverter;

import listeners.CameraMoveListener;

import support.ResultHandler;

import android.os.Parcel;

import io.flutter.plugins.googlemaps.MessagesPigeonCodec;
import io.flutter.plugins.googlemaps.PlatformCameraPosition;
import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.VoidCallReply;

import java.util.ArrayList;
import java.util.Collections;

public abstract class CameraMoveStub extends BinderStub {
	public CameraMoveStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			return false;
		}
		// Each instance must be a CameraMoveListener whose target is a GoogleMapController, or
		// these casts throw ClassCastException.
		GoogleMapController controller = (GoogleMapController) ((CameraMoveListener) this).target;
		// When trackCameraPosition is false the event is dropped, but success is still replied.
		if (controller.trackCameraPosition) {
			// The position comes from googleMap at the moment of the callback, not from the
			// transaction data.
			PlatformCameraPosition position = PositionConverter.toPosition(controller.googleMap.getCameraPosition());
			ResultHandler handler = new ResultHandler(22);
			// The payload is a mutable one-element list holding the position, and the suffixed
			// name matches the one given to VoidCallReply.
			new BasicMessageChannel(controller.flutterApi.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMove" + controller.flutterApi.suffix, MessagesPigeonCodec.INSTANCE).send(new ArrayList(Collections.singletonList(position)), new VoidCallReply(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMove" + controller.flutterApi.suffix, 3));
		}
		reply.writeNoException();
		return true;
	}
}
