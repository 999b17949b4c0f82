package printing;

import java.nio.ByteBuffer;

/** Posted per rasterized page: hands its pixels to the job. */
public final class PageReadyTask implements Runnable {
    public final PdfRasterizer rasterizer;
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public PageReadyTask(PdfRasterizer rasterizer, ByteBuffer buffer, int width, int height) {
        this.rasterizer = rasterizer;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        rasterizer.pages.add(buffer);
    }
}
