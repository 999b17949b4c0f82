package processing;

/** Stands in for CameraX's ProcessingRequest (passed on only). */
public class ProcessingRequest {
}
