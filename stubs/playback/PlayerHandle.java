package playback;

/** Stands in for a media player: its position, playback state (2 buffering, 3 ready) and whether it plays. */
public class PlayerHandle {
    public long position;
    public int playbackState;
    public boolean playing;

    public long getPosition() {
        return position;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playing;
    }
}
