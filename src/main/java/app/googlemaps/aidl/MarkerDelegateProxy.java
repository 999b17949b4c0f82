/*
 * Binder proxy that supplies MarkerInterface over a binder, with no calls beyond BinderProxy's.
 */
package app.googlemaps.aidl;

import app.maps.internal.MarkerInterface;
import binder.BinderProxy;

import android.os.IBinder;

public final class MarkerDelegateProxy extends BinderProxy implements MarkerInterface {
	public MarkerDelegateProxy(IBinder iBinder, String str, int type) {
		super(iBinder, str, type);
	}
}
