// Stands in for CameraX's SafeCloseImageReaderProxy: closes the wrapped reader once.
package app.imaging;

import app.camera.ReaderProxy;

public final class SafeReaderProxy {
    public final ReaderProxy reader;
    public boolean closed;

    public SafeReaderProxy(ReaderProxy reader) {
        this.reader = reader;
    }

    public void close() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
