package app.transport.db;

/** Stands in for CameraX's CaptureSession being released. */
public class CaptureSessionHandle {
}
