/*
 * Keeps a TileProvider next to a BinderStub that is built with the ITileProviderDelegate
 * descriptor string and the value 3.
 */
package app.maps.model;

import binder.BinderStub;

public final class TileProviderStub extends BinderStub {

    public final TileProvider tileProvider;

    public TileProviderStub(TileProvider tileProvider) {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate", 3);
        this.tileProvider = tileProvider;
    }
}
