/*
 * Receives a bitmap over Binder and passes it to the snapshot listener's target. Code 1 carries
 * the bitmap as a parcelable value, and code 2 carries it wrapped in an IObjectWrapper binder.
 * Both paths reply with no exception.
 */
package app.googlemaps.aidl;

import binder.BinderStub;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import listeners.SnapshotListener;

import app.maps.internal.ParcelCodec;

import android.graphics.Bitmap;
import android.os.Parcel;

public abstract class BitmapCallbackStub extends BinderStub {
	public BitmapCallbackStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		switch (code) {
			case 1:
				Bitmap bitmap = (Bitmap) ParcelCodec.readTypedObject(parcel, Bitmap.CREATOR);
				ParcelCodec.enforceNoDataAvail(parcel);
				// Each instance must be a SnapshotListener, or this cast throws
				// ClassCastException.
				SnapshotListener listener = (SnapshotListener) this;
				listener.target.onSnapshotReady(bitmap);
				break;
			case 2:
				IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
				ParcelCodec.enforceNoDataAvail(parcel);
				SnapshotListener listener2 = (SnapshotListener) this;
				// Unwrap must yield a Bitmap, or this cast fails.
				Bitmap bitmap2 = (Bitmap) ObjectWrapper.unwrap(wrapped);
				listener2.target.onSnapshotReady(bitmap2);
				break;
			default:
				return false;
		}
		reply.writeNoException();
		return true;
	}
}
