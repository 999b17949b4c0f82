/*
 * Delivers polygon taps from Binder to Flutter. For code 1 it reads the tapped polygon's binder,
 * resolves it to a PolygonDelegate, and issues transaction code 2 on it to read the native id. It
 * looks that id up in polygonsController.idsByNativeId and, when a Flutter-side id exists, sends
 * it on the onPolygonTap pigeon channel. Other codes return false.
 */
package app.googlemaps.aidl;

import io.flutter.plugin.common.BasicMessageChannel;
import binder.BinderProxy;
import binder.BinderStub;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import holders.CallbackChannel;

import listeners.PolygonClickListener;

import app.maps.internal.ParcelCodec;
import mapsmodel.PolygonDelegate;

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

public abstract class PolygonTapStub extends BinderStub {
	public PolygonTapStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		switch (code) {
			case 1:
				IBinder readStrongBinder = parcel.readStrongBinder();
				IInterface queryLocalInterface = readStrongBinder == null ? null : readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
				// Local same-process objects are used as they are, and remote binders get a
				// PolygonDelegateProxy with the IPolygonDelegate descriptor.
				PolygonDelegate polygon = readStrongBinder == null ? null : queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 3);
				ParcelCodec.enforceNoDataAvail(parcel);
				// This stub must be a PolygonClickListener, and its target a GoogleMapController,
				// or the casts fail.
				PolygonClickListener listener = (PolygonClickListener) this;
				// A null binder yields a null delegate, which this check turns into
				// NullPointerException.
				Preconditions.checkNotNull(polygon);
				GoogleMapController controller = (GoogleMapController) listener.target;
				controller.getClass();
				try {
					BinderProxy proxy = (PolygonDelegateProxy) polygon;
					Parcel response = proxy.transactAndRead(proxy.obtainData(), 2);
					String readString = response.readString();
					// Nothing else is read from the response, so it is returned to the pool at
					// once.
					response.recycle();
					IdRegistry polygons = controller.polygonsController;
					String str = polygons.idsByNativeId.get(readString);
					if (str != null) {
						CallbackChannel callbacks = polygons.callbacks;
						ResultHandler handler = new ResultHandler(22);
						new BasicMessageChannel(callbacks.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onPolygonTap" + callbacks.suffix, MessagesPigeonCodec.INSTANCE).send(new ArrayList(Collections.singletonList(str)), new VoidCallReply(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onPolygonTap" + callbacks.suffix, 9));
					}
					// The reply is success whether or not a Flutter-side id was found.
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
