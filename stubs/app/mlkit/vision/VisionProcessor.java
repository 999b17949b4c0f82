package app.mlkit.vision;

import app.mlkit.util.MlKitContext;
import app.mlkit.util.ResultHolder;

/** Stands in for ML Kit's barcode scanner factory: keeps the parts it is built from. */
public final class VisionProcessor {
    public final VisionModelLoader loader;
    public final ResultHolder results;
    public final MlKitContext context;

    public VisionProcessor(VisionModelLoader loader, ResultHolder results, MlKitContext context) {
        this.loader = loader;
        this.results = results;
        this.context = context;
    }
}
