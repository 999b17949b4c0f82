package camerasession;

/**
 * Stands in for CameraX's synchronized capture session opener: whether it was stopped.
 */
public class StoppableOpener {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
