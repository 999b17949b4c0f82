package playback;

/** Stands in for media3's MediaSourceEventListener.EventDispatcher: the window its events name. */
public class EventDispatcher {
    public int windowIndex;
}
