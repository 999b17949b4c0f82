package extractor;

/** Stands in for media3's TrackOutput (passed on only). */
public interface TrackOutput {
}
