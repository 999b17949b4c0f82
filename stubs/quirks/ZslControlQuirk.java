// Stands in for CameraX's quirk marking devices that need CONTROL_ENABLE_ZSL set explicitly.
package quirks;

public final class ZslControlQuirk {
}
