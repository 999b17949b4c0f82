/*
 * Binder proxy with no methods of its own; it only passes the binder, descriptor and type to
 * BinderProxy.
 */
package app.googlemaps.aidl;

import binder.BinderProxy;

import android.os.IBinder;

public class CameraUpdateFactoryProxy extends BinderProxy {
	public CameraUpdateFactoryProxy(IBinder iBinder, String str, int type) {
		super(iBinder, str, type);
	}
}
