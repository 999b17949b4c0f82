package autoscroll;

/**
 * Stands in for androidx AutoScrollHelper's ClampedScroller: ramp times and value, velocity. The
 * value ramps up to 0.5 over rampUpDuration, and after stopTime from 1 - stopValue to 1.
 */
public class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        if (stopTime < 0L || time < stopTime) {
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (time - startTime) / (float) rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.max(0.0f, Math.min(1.0f, (time - stopTime) / (float) rampDownDuration));
    }
}
