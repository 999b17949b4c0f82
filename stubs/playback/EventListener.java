package playback;

/** Stands in for media3's MediaSourceEventListener as the dispatcher calls it. */
public interface EventListener {
    void onEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
