package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/** Stands in for CameraX's ImageReaderProxy (no camera here): hands out the images it is given. */
public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
