package media;

/** Stands in for the content type a TimedSource reports; no member of it is used here. */
public class MediaKind {
}
