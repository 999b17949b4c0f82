package androidx.camera.core.impl;

/** Stands in for CameraX's TagBundle; EMPTY is the empty bundle. */
public final class TagBundle {
    public static final TagBundle EMPTY = new TagBundle();
}
