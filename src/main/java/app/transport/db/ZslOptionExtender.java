package app.transport.db;

import app.media.ServiceFactory;

import android.hardware.camera2.CaptureRequest;

import options.OptionsBuilder;
import app.compat.CompatRegistry;
import quirks.ZslControlQuirk;

/**
 * Option unpacker for image capture configs: on devices with the ZSL quirk it sets
 * {@link CaptureRequest#CONTROL_ENABLE_ZSL} from the requested capture mode.
 */
public final class ZslOptionExtender extends OptionUnpacker {
  public static final ZslOptionExtender DEFAULT_INSTANCE =
      new ZslOptionExtender(new ServiceFactory(4));
  public final ServiceFactory deviceQuirks;
  public ZslOptionExtender(ServiceFactory deviceQuirks) {
    this.deviceQuirks = deviceQuirks;
  }
  @Override
  public final void a(androidx.camera.core.impl.p0_2 config, androidx.camera.core.impl.z_2 builder) {
    // Base options are unpacked first, and the ZSL option is added to the same builder afterwards.
    super.a(config, builder);
    // A non-image-capture config throws only after super.a has already written to builder.
    if (!(config instanceof androidx.camera.core.impl.L_2)) {
      throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
    androidx.camera.core.impl.L_2 imageCaptureConfig = (androidx.camera.core.impl.L_2) config;
    OptionsBuilder optionBuilder = new OptionsBuilder(0);
    androidx.camera.core.impl.c_2 option = androidx.camera.core.impl.L_2.Y;
    if (imageCaptureConfig.l(option)) {
      int expectedCaptureMode = (Integer) imageCaptureConfig.E(option);
      // Without the quirk or the capture-mode option, an empty option set is still passed to
      // builder.
      if (CompatRegistry.entries.findByClass(ZslControlQuirk.class) != null) {
        // mode 0 turns ZSL on, mode 1 turns it off; other modes leave it unset
        if (expectedCaptureMode == 0) {
          optionBuilder.set(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
        } else if (expectedCaptureMode == 1) {
          optionBuilder.set(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
        }
      }
    }
    builder.c(optionBuilder.build());
  }
}
