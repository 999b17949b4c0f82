package app.dispatch2;

/**
 * Stands in for androidx.activity's PickVisualMedia.VisualMediaType (the activity 1.2.4 on the
 * class path predates the photo picker types); ImageOnly, VideoOnly and AnyMedia are its kinds.
 */
public interface MediaType {
}
