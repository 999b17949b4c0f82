package app.transport.db;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.UseCaseConfig;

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
  public final void unpack(UseCaseConfig config, CaptureConfig.Builder builder) {
    // Base options are unpacked first, and the ZSL option is added to the same builder afterwards.
    super.unpack(config, builder);
    // A non-image-capture config throws only after super.unpack has already written to builder.
    if (!(config instanceof ImageCaptureConfig)) {
      throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
    ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
    OptionsBuilder optionBuilder = new OptionsBuilder(0);
    androidx.camera.core.impl.c_2 option = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
    if (imageCaptureConfig.containsOption(option)) {
      int expectedCaptureMode = (Integer) imageCaptureConfig.retrieveOption(option);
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
    builder.addImplementationOptions(optionBuilder.build());
  }
}
