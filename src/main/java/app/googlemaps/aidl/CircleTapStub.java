/*
 * Handles a circle tap delivered over Binder. It resolves the tapped circle's delegate and asks
 * that delegate for its native id with transaction code 2. The controller's circle registry then
 * maps the native id to the Flutter-side circle id, which is sent on the onCircleTap pigeon
 * channel. Codes other than 1 return false, and taps on circles with no registered id are
 * acknowledged without sending anything.
 */
package app.googlemaps.aidl;

import io.flutter.plugin.common.BasicMessageChannel;
import binder.BinderProxy;
import binder.BinderStub;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import holders.CallbackChannel;

import listeners.CircleClickListener;

import mapsmodel.CircleDelegate;
import mapsmodel.CircleDelegateRemote;
import app.maps.internal.ParcelCodec;

import registry.IdRegistry;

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

public abstract class CircleTapStub extends BinderStub {
	public CircleTapStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		switch (code) {
			case 1:
				IBinder readStrongBinder = parcel.readStrongBinder();
				// A binder from the same process returns its local object here. Otherwise the
				// binder is wrapped in a CircleDelegateRemote proxy, and a null binder yields
				// null.
				IInterface queryLocalInterface = readStrongBinder == null ? null : readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
				CircleDelegate circle = readStrongBinder == null ? null : queryLocalInterface instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface : new CircleDelegateRemote(readStrongBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
				ParcelCodec.enforceNoDataAvail(parcel);
				CircleClickListener listener = (CircleClickListener) this;
				// A null binder therefore fails with NullPointerException before any lookup.
				Preconditions.checkNotNull(circle);
				GoogleMapController controller = (GoogleMapController) listener.target;
				controller.getClass();
				try {
					BinderProxy proxy = (CircleDelegateRemote) circle;
					Parcel response = proxy.transactAndRead(proxy.obtainData(), 2);
					// The response is recycled right after the id is read, since nothing else is
					// taken from it.
					String readString = response.readString();
					response.recycle();
					IdRegistry circles = controller.circlesController;
					String str = circles.idsByNativeId.get(readString);
					// Unknown native ids send nothing but still reach the success reply below.
					if (str != null) {
						CallbackChannel callbacks = circles.callbacks;
						ResultHandler handler = new ResultHandler(22);
						new BasicMessageChannel(callbacks.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCircleTap" + callbacks.suffix, MessagesPigeonCodec.INSTANCE).send(new ArrayList(Collections.singletonList(str)), new VoidCallReply(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCircleTap" + callbacks.suffix, 11));
					}
					reply.writeNoException();
					return true;
				} catch (RemoteException e) {
					// Remote failures escape dispatchTransaction unchecked, wrapped in
					// RuntimeRemoteException.
					throw new RuntimeRemoteException(e);
				}
			default:
				return false;
		}
	}
}
