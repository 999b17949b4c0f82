/*
 * Answers info-window requests for a marker over Binder. Codes 1 and 2 both read a marker binder,
 * wrap it in a MarkerDelegate, and look up that marker's MarkerCollection in the target's
 * collectionsByMarker map. Both then reply with an ObjectWrapper holding null, and other codes
 * return false.
 */
package app.googlemaps.aidl;

import binder.BinderStub;

import com.google.android.gms.dynamic.ObjectWrapper;

import listeners.InfoWindowListener;

import app.maps.model.MarkerDelegate;

import app.maps.internal.MarkerInterface;
import mapsmodel.MarkerRemoteStub;
import app.maps.internal.ParcelCodec;

import markers.MarkerCollection;

import android.os.Parcel;

import java.util.Map;

public abstract class ResultCallbackStub extends BinderStub {
	public ResultCallbackStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			if (code != 2) {
				return false;
			}
			// The marker binder is the only argument.
			MarkerInterface marker = MarkerRemoteStub.asInterface(parcel.readStrongBinder());
			ParcelCodec.enforceNoDataAvail(parcel);
			InfoWindowListener listener = (InfoWindowListener) this;
			// The map is keyed by MarkerDelegate, so a fresh wrapper is built around the marker
			// for the lookup.
			MarkerDelegate markerDelegate = new MarkerDelegate(marker);
			MarkerCollection collection = (MarkerCollection) ((Map) listener.target.collectionsByMarker).get(markerDelegate);
			// The exception header is written before the result so the caller reads them in that
			// order.
			reply.writeNoException();
			// No view is supplied, so an empty wrapper is returned.
			ParcelCodec.writeStrongInterface(reply, ObjectWrapper.wrap(null));
			return true;
		}
		MarkerInterface marker2 = MarkerRemoteStub.asInterface(parcel.readStrongBinder());
		ParcelCodec.enforceNoDataAvail(parcel);
		InfoWindowListener listener2 = (InfoWindowListener) this;
		MarkerDelegate markerDelegate2 = new MarkerDelegate(marker2);
		Map map = (Map) listener2.target.collectionsByMarker;
		MarkerCollection collection2 = (MarkerCollection) map.get(markerDelegate2);
		reply.writeNoException();
		ParcelCodec.writeStrongInterface(reply, ObjectWrapper.wrap(null));
		return true;
	}
}
