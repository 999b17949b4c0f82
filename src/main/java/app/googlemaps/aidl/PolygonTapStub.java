package app.googlemaps.aidl;

import binder.BinderProxy;
import binder.BinderStub;

import channel.ResourceHolder;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import holders.CallbackChannel;

import listeners.PolygonClickListener;

import app.maps.internal.ParcelCodec;
import mapsmodel.PolygonDelegate;

import messaging.MessageSender;

import support.ResultHandler;

import com.google.android.gms.common.internal.Preconditions;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.flutter.plugins.googlemaps.A0_2;
import io.flutter.plugins.googlemaps.C_2;
import io.flutter.plugins.googlemaps.d_2;
import io.flutter.plugins.googlemaps.j_2;
import io.flutter.plugins.googlemaps.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Binder stub that receives polygon taps and forwards the tapped polygon's Flutter id over the
 * maps callback channel.
 */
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
				// A binder from the same process is used directly; any other binder is wrapped in
				// a remote proxy, and a null binder gives null.
				PolygonDelegate polygon = readStrongBinder == null ? null : queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 3);
				// Extra bytes after the binder make the transaction fail, so the payload must hold
				// exactly one binder.
				ParcelCodec.enforceNoDataAvail(parcel);
				PolygonClickListener listener = (PolygonClickListener) this;
				// A null polygon stops here before any remote call is made.
				Preconditions.checkNotNull(polygon);
				j_2 controller = (j_2) listener.target;
				controller.getClass();
				try {
					// This cast assumes the remote proxy form; a same-process delegate would fail
					// it.
					BinderProxy proxy = (PolygonDelegateProxy) polygon;
					// Transaction code 2 on the polygon delegate returns its native id string.
					Parcel response = proxy.transactAndRead(proxy.obtainData(), 2);
					String readString = response.readString();
					// The response is recycled once the id is read, so nothing may read from it
					// after this line.
					response.recycle();
					d_2 polygons = controller.y0;
					// Taps on polygons with no registered Flutter id are dropped silently.
					String str = (String) ((Map) polygons.c).get(readString);
					if (str != null) {
						CallbackChannel callbacks = (CallbackChannel) polygons.d;
						ResultHandler handler = new ResultHandler(22);
						new ResourceHolder((MessageSender) callbacks.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onPolygonTap" + ((String) callbacks.suffix), C_2.d).send(new ArrayList(Collections.singletonList(str)), new z_2(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onPolygonTap" + ((String) callbacks.suffix), 9));
						A0_2 polygonController = (A0_2) ((Map) polygons.b).get(str);
					}
					// Success is written even when the tap was dropped for an unknown id.
					reply.writeNoException();
					return true;
				} catch (RemoteException e) {
					// A failed remote call is rethrown unchecked, so no reply is written.
					throw new RuntimeRemoteException(e);
				}
			default:
				return false;
		}
	}
}
