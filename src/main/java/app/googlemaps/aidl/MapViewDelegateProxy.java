/*
 * Binder proxy that defines no calls; it forwards the binder, descriptor and type to BinderProxy.
 */
package app.googlemaps.aidl;

import binder.BinderProxy;

import android.os.IBinder;

public final class MapViewDelegateProxy extends BinderProxy {
	public MapViewDelegateProxy(IBinder iBinder, String str, int type) {
		super(iBinder, str, type);
	}
}
