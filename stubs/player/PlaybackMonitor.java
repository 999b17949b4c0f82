package player;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import playback.PlayerHandle;

/** Stands in for the player plugin's position watcher: the player, its handler and the positions reported. */
public class PlaybackMonitor {
    public PlayerHandle player;
    public final Handler handler;
    public long lastPosition;
    public final List<Long> reported = new ArrayList<>();

    public PlaybackMonitor(PlayerHandle player, Handler handler) {
        this.player = player;
        this.handler = handler;
    }

    public void reportPosition() {
        lastPosition = player.getPosition();
        reported.add(lastPosition);
    }
}
