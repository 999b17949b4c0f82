package androidx.camera.core.impl;

import futures.PendingFuture;

/** Stands in for CameraX's DeferrableSurface (shrunk name): close() and its termination future. */
public class G_2 {
    public final PendingFuture e = new PendingFuture();
    public boolean closed;

    // close()
    public void a() {
        // Only marks the surface closed and leaves e pending, unlike CameraX, which completes
        // termination once a closed surface's use count is zero.
        closed = true;
    }
}
