package playback;

/** Stands in for media3's MediaPeriodId (passed on only). */
public class PeriodId {
}
