package audio;

import listeners.EventDispatcher;

/**
 * Stands in for media3's MediaCodecAudioRenderer: its event dispatcher.
 */
public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
