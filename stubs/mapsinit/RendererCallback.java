package mapsinit;

import maps.RendererKind;

/** Stands in for Play services' OnMapsSdkInitializedCallback. */
public interface RendererCallback {
    void onMapsSdkInitialized(RendererKind renderer);
}
