/*
 * Turns Binder transaction code 1 into a Flutter message: it discards the single int argument and
 * sends a null payload on the controller's onCameraMoveStarted pigeon channel.
 */
package app.googlemaps.aidl;

import io.flutter.plugin.common.BasicMessageChannel;
import binder.BinderStub;

import listeners.CameraMoveStartedListener;

import app.maps.internal.ParcelCodec;

import support.ResultHandler;

import android.os.Parcel;

import io.flutter.plugins.googlemaps.MessagesPigeonCodec;
import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.VoidCallReply;

public abstract class CameraMoveStartedStub extends BinderStub {
	public CameraMoveStartedStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			return false;
		}
		// This read only advances past the one argument; its value is not used.
		parcel.readInt();
		ParcelCodec.enforceNoDataAvail(parcel);
		GoogleMapController controller = (GoogleMapController) ((CameraMoveStartedListener) this).target;
		// This dereferences the controller, so a null listener target throws NullPointerException
		// here.
		controller.getClass();
		ResultHandler handler = new ResultHandler(22);
		// The channel name is the fixed pigeon name plus the flutterApi suffix, and the same
		// string is handed to VoidCallReply.
		new BasicMessageChannel(controller.flutterApi.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMoveStarted" + controller.flutterApi.suffix, MessagesPigeonCodec.INSTANCE).send(null, new VoidCallReply(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMoveStarted" + controller.flutterApi.suffix, 5));
		reply.writeNoException();
		return true;
	}
}
