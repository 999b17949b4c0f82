// Stands in for CameraX's quirk marking devices that need CONTROL_ENABLE_ZSL set explicitly.
package quirks;

import quirk.QuirkEntry;

public final class ZslControlQuirk extends QuirkEntry {
}
