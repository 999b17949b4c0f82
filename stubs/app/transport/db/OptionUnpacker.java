// Stands in for camera2's capture option unpacker: the base step hands the use case config to
// the builder as its first options.
package app.transport.db;

public class OptionUnpacker {
    public void a(androidx.camera.core.impl.p0_2 config, androidx.camera.core.impl.z_2 builder) {
        builder.c(config);
    }
}
