package control;

/** Stands in for CameraX's conditional 3A capture pipeline task (cast target only). */
public class ConditionalCaptureTask {
}
