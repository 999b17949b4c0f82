package camera;

/** Stands in for CameraX's ProcessingNode.InputPacket (passed on only). */
public class CaptureInput {
}
