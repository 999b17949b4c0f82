package futures;

import concurrent.PendingResult;

/** Stands in for CameraX's AsyncFunction: turns an input into a future. */
public interface AsyncTransform {
    PendingResult apply(Object input);
}
