package app.imaging;

import android.graphics.Rect;

/** Stands in for CameraX's processing Packet: the image data and the crop to apply to it. */
public final class ImagePacket {
    public final Object data;
    public final Rect cropRect;

    public ImagePacket(Object data, Rect cropRect) {
        this.data = data;
        this.cropRect = cropRect;
    }
}
