// Stands in for CameraX's focus-metering lock state (a field type only).
package app.transport.db;

public class MeteringState {
}
