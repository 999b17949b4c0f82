package app.dispatch2;

/** Stands in for androidx.activity's PickVisualMedia.VideoOnly. */
public final class VideoOnly implements MediaType {
    public static final VideoOnly INSTANCE = new VideoOnly();
}
