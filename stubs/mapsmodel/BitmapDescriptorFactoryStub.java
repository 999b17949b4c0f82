package mapsmodel;

import binder.BinderStub;

/**
 * Stands in for the Play services maps IBitmapDescriptorFactoryDelegate.Stub (a same-process
 * factory).
 */
public abstract class BitmapDescriptorFactoryStub extends BinderStub implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
    }
}
