/*
 * Client-side proxy that makes three calls to a remote maps factory, each as one Binder
 * transaction. Code 3 creates a map view delegate from a wrapped object and GoogleMapOptions, code
 * 4 fetches a camera update factory delegate, and code 5 fetches a bitmap descriptor factory
 * delegate. Each call reads one binder from the reply and prefers a same-process local object,
 * otherwise building the matching remote proxy. Each returns null when the reply holds a null
 * binder.
 */
package app.googlemaps.aidl;

import binder.BinderProxy;

import com.google.android.gms.dynamic.IObjectWrapper;

import mapsmodel.BitmapDescriptorFactoryDelegate;
import mapsmodel.BitmapDescriptorFactoryDelegateRemote;
import app.maps.internal.ParcelCodec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapsFactoryProxy extends BinderProxy {
	public MapsFactoryProxy(IBinder iBinder, String str, int type) {
		super(iBinder, str, type);
	}

	public final MapViewDelegateProxy newMapViewDelegate(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
		Parcel data = obtainData();
		// Parcel arguments are read back in write order, so the wrapper must come before the
		// options.
		ParcelCodec.writeStrongInterface(data, wrapper);
		ParcelCodec.writeTypedObject(data, googleMapOptions);
		Parcel response = transactAndRead(data, 3);
		IBinder strongBinder = response.readStrongBinder();
		IInterface localInterface = strongBinder == null ? null : strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
		// A local object is reused only if it is already a MapViewDelegateProxy; any other binder
		// gets a new proxy with the IMapViewDelegate descriptor.
		MapViewDelegateProxy mapViewDelegate = strongBinder == null ? null : (localInterface instanceof MapViewDelegateProxy ? (MapViewDelegateProxy) localInterface : new MapViewDelegateProxy(strongBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 3));
		// The response is recycled after the binder is read; the returned proxy holds the binder,
		// not the parcel.
		response.recycle();
		return mapViewDelegate;
	}

	public final CameraUpdateFactoryProxy getCameraUpdateFactoryDelegate() throws RemoteException {
		CameraUpdateFactoryProxy delegate;
		Parcel parcel = transactAndRead(obtainData(), 4);
		IBinder strongBinder = parcel.readStrongBinder();
		if (strongBinder == null) {
			delegate = null;
		} else {
			IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
			if (localInterface instanceof CameraUpdateFactoryProxy) {
				delegate = (CameraUpdateFactoryProxy) localInterface;
			} else {
				delegate = new CameraUpdateFactoryProxy(strongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
			}
		}
		parcel.recycle();
		return delegate;
	}

	public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactoryDelegate() throws RemoteException {
		BitmapDescriptorFactoryDelegate delegate;
		Parcel parcel = transactAndRead(obtainData(), 5);
		IBinder strongBinder = parcel.readStrongBinder();
		if (strongBinder == null) {
			delegate = null;
		} else {
			IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
			// A same-process implementation is used directly; otherwise a
			// BitmapDescriptorFactoryDelegateRemote wraps the binder.
			if (localInterface instanceof BitmapDescriptorFactoryDelegate) {
				delegate = (BitmapDescriptorFactoryDelegate) localInterface;
			} else {
				delegate = new BitmapDescriptorFactoryDelegateRemote(strongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
			}
		}
		parcel.recycle();
		return delegate;
	}
}
