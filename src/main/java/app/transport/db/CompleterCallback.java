/*
 * Passes the outcome of one camera capture to a completer. A completed capture completes it, and a
 * cancelled or failed capture fails it with a CameraOperationException. When the completer is
 * null, every callback does nothing.
 */
package app.transport.db;

import camera.CameraOperationException;
import completion.Lock;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

import app.wrapper.TypedDelegate;

/**
 * Capture callback that settles a pending completer when the capture
 * completes, is cancelled or fails.
 */
public final class CompleterCallback extends CameraCaptureCallback {
  /**
   * When this is 0, the capture result is passed through on completion. Any other value completes
   * the completer with null instead.
   */
  public final int mode;

  public final Lock completer;

  public CompleterCallback(Lock completer, int mode) {
    this.mode = mode;
    this.completer = completer;
  }

  @Override
  public final void onCaptureCancelled() {
    // Every mode reports cancellation as a closed camera, with the same message.
    switch (mode) {
      case 0: {
        if (completer != null) {
          completer.fail(new CameraOperationException("Camera is closed"));
        }
        break;
      }
      default: {
        if (completer != null) {
          completer.fail(new CameraOperationException("Camera is closed"));
        }
        break;
      }
    }
  }

  @Override
  public final void onCaptureCompleted(final CameraCaptureResult cameraInfo) {
    switch (mode) {
      case 0: {
        if (completer != null) {
          // Only mode 0 completes the completer with the actual CameraCaptureResult.
          completer.complete(cameraInfo);
        }
        break;
      }
      default: {
        if (completer != null) {
          completer.complete(null);
        }
        break;
      }
    }
  }

  @Override
  public final void onCaptureFailed(final TypedDelegate config) {
    switch (mode) {
      case 0: {
        if (completer != null) {
          // A failed capture fails the completer with the same CameraOperationException in every
          // mode.
          completer.fail(new CameraOperationException(0));
        }
        break;
      }
      default: {
        if (completer != null) {
          completer.fail(new CameraOperationException(0));
        }
        break;
      }
    }
  }
}
