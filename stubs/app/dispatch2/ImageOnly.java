package app.dispatch2;

/** Stands in for androidx.activity's PickVisualMedia.ImageOnly. */
public final class ImageOnly implements MediaType {
    public static final ImageOnly INSTANCE = new ImageOnly();
}
