package printing;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** Stands in for the printing plugin's rasterizing job: its context, the pages handed back and the finish. */
public class PdfRasterizer {
    public final Context context;
    public final List<ByteBuffer> pages = new ArrayList<>();
    public boolean finished;
    public String error;

    public PdfRasterizer(Context context) {
        this.context = context;
    }
}
