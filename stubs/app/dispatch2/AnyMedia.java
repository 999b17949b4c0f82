package app.dispatch2;

/** Stands in for androidx.activity's PickVisualMedia.AnyMedia. */
public final class AnyMedia implements MediaType {
    public static final AnyMedia INSTANCE = new AnyMedia();
}
