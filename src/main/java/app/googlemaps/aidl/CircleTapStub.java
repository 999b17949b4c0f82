package app.googlemaps.aidl;

import binder.BinderProxy;
import binder.BinderStub;

import channel.ResourceHolder;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import holders.CallbackChannel;

import listeners.CircleClickListener;

import mapsmodel.CircleDelegate;
import mapsmodel.CircleDelegateRemote;
import app.maps.internal.ParcelCodec;

import messaging.MessageSender;

import support.ResultHandler;

import com.google.android.gms.common.internal.Preconditions;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.flutter.plugins.googlemaps.C_2;
import io.flutter.plugins.googlemaps.b_2;
import io.flutter.plugins.googlemaps.d_2;
import io.flutter.plugins.googlemaps.j_2;
import io.flutter.plugins.googlemaps.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Binder stub that receives circle taps and forwards the tapped circle's Flutter id over the maps
 * callback channel.
 */
public abstract class CircleTapStub extends BinderStub {
	public CircleTapStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		switch (code) {
			case 1:
				IBinder readStrongBinder = parcel.readStrongBinder();
				IInterface queryLocalInterface = readStrongBinder == null ? null : readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
				// A binder from the same process is used directly; any other binder is wrapped in
				// a remote proxy, and a null binder gives null.
				CircleDelegate circle = readStrongBinder == null ? null : queryLocalInterface instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface : new CircleDelegateRemote(readStrongBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
				// Extra bytes after the binder make the transaction fail.
				ParcelCodec.enforceNoDataAvail(parcel);
				CircleClickListener listener = (CircleClickListener) this;
				// A null circle stops here before any remote call is made.
				Preconditions.checkNotNull(circle);
				j_2 controller = (j_2) listener.target;
				controller.getClass();
				try {
					// This cast assumes the remote proxy form; a same-process delegate would fail
					// it.
					BinderProxy proxy = (CircleDelegateRemote) circle;
					// Transaction code 2 on the circle delegate returns its native id string.
					Parcel response = proxy.transactAndRead(proxy.obtainData(), 2);
					String readString = response.readString();
					response.recycle();
					d_2 circles = controller.A0;
					// Taps on circles with no registered Flutter id are dropped silently.
					String str = (String) ((Map) circles.c).get(readString);
					if (str != null) {
						CallbackChannel callbacks = (CallbackChannel) circles.d;
						ResultHandler handler = new ResultHandler(22);
						new ResourceHolder((MessageSender) callbacks.messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCircleTap" + ((String) callbacks.suffix), C_2.d).send(new ArrayList(Collections.singletonList(str)), new z_2(handler, "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCircleTap" + ((String) callbacks.suffix), 11));
						b_2 circleController = (b_2) ((Map) circles.b).get(str);
					}
					// Success is written even when the tap was dropped.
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
