// Stands in for CameraX's ImageProcessingUtil (shrunk b = convertJpegBytesToImage).
package androidx.camera.core;

import app.imaging.ImageHandle;
import app.imaging.SafeReaderProxy;

public final class ImageProcessingUtil {
    public static ImageHandle b(SafeReaderProxy reader, byte[] jpegBytes) {
        return reader.closed ? null : new ImageHandle(jpegBytes);
    }
}
