package app.mlkit.vision;

import app.mlkit.util.MlKitContext;

/** Stands in for ML Kit's barcode model loader: keeps the ML Kit context. */
public final class VisionModelLoader {
    public final MlKitContext context;

    public VisionModelLoader(MlKitContext context) {
        this.context = context;
    }
}
