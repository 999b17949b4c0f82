package control;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

/** Stands in for CameraX's ZslControlImpl: the ring buffer of images kept for zero-shutter-lag capture. */
public class ZslControl {
    public final ImageBuffer imageBuffer = new ImageBuffer();

    public static final class ImageBuffer {
        public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();

        public void enqueue(ImageProxy image) {
            // Never drops old images, unlike CameraX's ring buffer.
            images.add(image);
        }
    }
}
