// ImagePacket (CameraX's processing Packet) under the name ServiceFactory reads: size and JPEG bytes.
package app.capture;

import android.util.Size;

import app.imaging.ImagePacket;

public class JpegInput extends ImagePacket {
    public JpegInput(Size size, Object data) {
        super(data, null, size);
    }
}
