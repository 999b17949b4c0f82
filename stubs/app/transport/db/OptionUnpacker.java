// Stands in for camera2's capture option unpacker: the base step hands the use case config to
// the builder as its first options.
package app.transport.db;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.UseCaseConfig;

public class OptionUnpacker {
    public void unpack(UseCaseConfig config, CaptureConfig.Builder builder) {
        builder.addImplementationOptions(config);
    }
}
