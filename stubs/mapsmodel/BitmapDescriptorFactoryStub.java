package mapsmodel;

import binder.BinderStub;

/**
 * Stands in for the Play services maps IBitmapDescriptorFactoryDelegate.Stub (a same-process
 * factory); its static field is read only to load the class.
 */
public abstract class BitmapDescriptorFactoryStub extends BinderStub implements BitmapDescriptorFactoryDelegate {
    public static int token;

    public BitmapDescriptorFactoryStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
    }
}
