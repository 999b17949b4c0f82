/*
 * Forwards Binder transaction code 1 to the CameraIdleListener target's onCameraIdle without
 * reading any arguments, and returns false for any other code.
 */
package app.googlemaps.aidl;

import binder.BinderStub;

import listeners.CameraIdleListener;

import android.os.Parcel;

public abstract class CameraIdleStub extends BinderStub {
	public CameraIdleStub(String str, int type) {
		super(str, type);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
		if (code != 1) {
			return false;
		}
		((CameraIdleListener) this).target.onCameraIdle();
		reply.writeNoException();
		return true;
	}
}
