package app.imaging;

import android.graphics.Rect;
import android.util.Size;

/** Stands in for CameraX's processing Packet: the image data, the crop to apply to it and its size. */
public class ImagePacket {
    public final Object data;
    public final Rect cropRect;
    public final Size size;

    public ImagePacket(Object data, Rect cropRect) {
        this(data, cropRect, null);
    }

    public ImagePacket(Object data, Rect cropRect, Size size) {
        this.data = data;
        this.cropRect = cropRect;
        this.size = size;
    }
}
