package app.processing;

import app.camera.RequestCallback;

/**
 * A processing output that is closed when no longer wanted.
 */
public interface OutputHandle extends RequestCallback {
    /**
     * Once this is called, the output is no longer wanted.
     */
    void close();
}
