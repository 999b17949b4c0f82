package androidx.camera.core.impl;

/**
 * Stands in for CameraX's DeferrableSurface (shrunk name).
 */
public class G_2 {
}
