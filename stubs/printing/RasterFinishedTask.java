package printing;

/** Posted after the last page: tells the job rasterizing ended, with the error message or null. */
public final class RasterFinishedTask implements Runnable {
    public final PdfRasterizer rasterizer;
    public final String error;
    public final int kind;

    public RasterFinishedTask(PdfRasterizer rasterizer, String error, int kind) {
        this.rasterizer = rasterizer;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        rasterizer.finished = true;
        rasterizer.error = error;
    }
}
