/*
 * Turns a ground overlay tap received over Binder into a Flutter callback. The tapped overlay
 * arrives as a binder and is resolved to a GroundOverlayInterface, and transaction code 2 on it
 * returns the overlay's native id. groundOverlaysController translates that id to the Flutter-side
 * id, which is sent on the onGroundOverlayTap pigeon channel. Only code 1 is handled.
 */
package app.googlemaps.aidl;

import io.flutter.plugin.common.BasicMessageChannel;
import binder.BinderProxy;
import binder.BinderStub;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import holders.CallbackChannel;

import listeners.GroundOverlayClickListener;

import app.maps.internal.GroundOverlayInterface;
import app.maps.internal.GroundOverlayProxy;
import app.maps.internal.ParcelCodec;

import overlays.OverlayRegistry;

import support.ResultHandler;

import com.google.android.gms.common.internal.Preconditions;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.flutter.plugins.googlemaps.MessagesPigeonCodec;
import io.flutter.plugins.googlemaps.GoogleMapController;
import io.flutter.plugins.googlemaps.VoidCallReply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public abstract class GroundOverlayTapStub extends BinderStub {
	public GroundOverlayTapStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		switch (code) {
			case 1:
				IBinder readStrongBinder = parcel.readStrongBinder();
				IInterface queryLocalInterface = readStrongBinder == null ? null : readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
				// Same-process binders resolve to their local GroundOverlayInterface, and others
				// get a new GroundOverlayProxy. A null binder stays null and is rejected by
				// checkNotNull below.
				GroundOverlayInterface overlay = readStrongBinder == null ? null : queryLocalInterface instanceof GroundOverlayInterface ? (GroundOverlayInterface) queryLocalInterface : new GroundOverlayProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 3);
				ParcelCodec.enforceNoDataAvail(parcel);
				GroundOverlayClickListener listener = (GroundOverlayClickListener) this;
				Preconditions.checkNotNull(overlay);
				GoogleMapController controller = (GoogleMapController) listener.target;
				// This throws NullPointerException if the listener's target is null.
				controller.getClass();
				try {
					BinderProxy proxy = (GroundOverlayProxy) overlay;
					// The request is sent with no arguments of its own, and the reply begins with
					// the native id string.
					Parcel response = proxy.transactAndRead(proxy.obtainData(), 2);
					String readString = response.readString();
					response.recycle();
					OverlayRegistry overlays = controller.groundOverlaysController;
					// A native id missing from idsByNativeId gives null, so no message is sent,
					// yet the tap is still acknowledged.
					String str = overlays.idsByNativeId.get(readString);
					if (str != null) {
						CallbackChannel callbacks = overlays.callbacks;
						ResultHandler handler = new ResultHandler(22);
						// This sends a one-element list holding the Flutter-side id, on a channel
						// name suffixed with the callbacks' suffix.
						new BasicMessageChannel(callbacks.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onGroundOverlayTap" + callbacks.suffix, MessagesPigeonCodec.INSTANCE).send(new ArrayList(Collections.singletonList(str)), new VoidCallReply(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onGroundOverlayTap" + callbacks.suffix, 13));
					}
					reply.writeNoException();
					return true;
				} catch (RemoteException e) {
					throw new RuntimeRemoteException(e);
				}
			default:
				return false;
		}
	}
}
