// Stands in for CameraX's device quirk list under the name ZslOptionExtender reads: the same list
// as quirk.QuirkRegistry.instance (CompatRegistry.entries), looked up by exact class.
package quirks;

public final class QuirkRegistry {
    public static final QuirkRegistry QUIRKS = new QuirkRegistry();

    public Object get(Class type) {
        return quirk.QuirkRegistry.instance.findByClass(type);
    }
}
