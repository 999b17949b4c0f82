package app.googlemaps.aidl;

import binder.BinderStub;

import channel.ResourceHolder;

import convert.PositionConverter;

import listeners.CameraMoveListener;

import messaging.MessageSender;

import support.ResultHandler;

import android.os.Parcel;

import io.flutter.plugins.googlemaps.C_2;
import io.flutter.plugins.googlemaps.K_2;
import io.flutter.plugins.googlemaps.j_2;
import io.flutter.plugins.googlemaps.z_2;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Binder stub that forwards camera moves to Flutter while tracking is enabled.
 */
public abstract class CameraMoveStub extends BinderStub {
	public CameraMoveStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			return false;
		}
		j_2 controller = (j_2) ((CameraMoveListener) this).target;
		// When the k0 flag is false the event is dropped, but success is still replied.
		if (controller.k0) {
			// The current camera position is read and converted each time the camera moves.
			K_2 position = PositionConverter.toPosition(controller.j0.getCameraPosition());
			ResultHandler handler = new ResultHandler(22);
			new ResourceHolder((MessageSender) controller.Y.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMove" + ((String) controller.Y.suffix), C_2.d).send(new ArrayList(Collections.singletonList(position)), new z_2(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMove" + ((String) controller.Y.suffix), 3));
		}
		// Success is replied whether or not an event was sent.
		reply.writeNoException();
		return true;
	}
}
