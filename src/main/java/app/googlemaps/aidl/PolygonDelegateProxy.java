/*
 * Binder proxy typed as PolygonDelegate, adding nothing to BinderProxy besides that interface.
 */
package app.googlemaps.aidl;

import binder.BinderProxy;
import mapsmodel.PolygonDelegate;

import android.os.IBinder;

public final class PolygonDelegateProxy extends BinderProxy implements PolygonDelegate {
	public PolygonDelegateProxy(IBinder iBinder, String str, int type) {
		super(iBinder, str, type);
	}
}
