package playback;

/** Stands in for media3's MediaLoadData (passed on only). */
public class LoadData {
}
