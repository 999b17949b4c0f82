package androidx.camera.core.impl;

/** Stands in for CameraX's TagBundle; b is the empty bundle. */
public final class m0_2 {
    public static final m0_2 b = new m0_2();
}
