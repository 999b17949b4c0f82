package imaging;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayList;
import java.util.List;

/** Stands in for CameraX's MetadataImageReader: counts arrivals and keeps the images it reads. */
public class CountingImageReader {
    public final Object lock = new Object();
    public int imageCount;
    public final List<ImageProxy> images = new ArrayList<>();

    public void readImages(ImageReaderProxy reader) {
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            images.add(image);
        }
    }
}
