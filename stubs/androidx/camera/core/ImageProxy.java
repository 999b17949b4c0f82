package androidx.camera.core;

/** Stands in for CameraX's ImageProxy: an image whose buffer goes back to its reader on close. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
