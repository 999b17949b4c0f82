package control;

/** Stands in for CameraX's timed 3A capture task: its check code and timeout. */
public class TimedCaptureTask {
    public static int code;
    public static long timeoutNs = 1_000_000_000L;
}
