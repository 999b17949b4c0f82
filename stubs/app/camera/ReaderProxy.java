// Stands in for CameraX's AndroidImageReaderProxy: wraps an ImageReader.
package app.camera;

import android.media.ImageReader;

public class ReaderProxy {
    public final ImageReader reader;

    public ReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    public void close() {
        reader.close();
    }
}
