// Stands in for CameraX's JPEG packet (app.imaging.ImagePacket elsewhere): size and bytes.
package app.capture;

import android.util.Size;

public class JpegInput {
    public final Size size;
    public final Object data;

    public JpegInput(Size size, Object data) {
        this.size = size;
        this.data = data;
    }
}
