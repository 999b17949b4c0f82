// Stands in for CameraX's ImageProxy: the image written from JPEG bytes.
package app.imaging;

public final class ImageHandle {
    public final byte[] data;

    public ImageHandle(byte[] data) {
        this.data = data;
    }
}
