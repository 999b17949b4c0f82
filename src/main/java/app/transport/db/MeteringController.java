/*
 * Holds the auto-focus, auto-exposure and white-balance metering regions and state. It also sends
 * requests that cancel the AF and AE precapture triggers through the Scheduler's submitRequests.
 * The three region arrays start out pointing at one shared empty array.
 */
package app.transport.db;

import androidx.camera.core.impl.CaptureConfig;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import completion.Lock;
import options.OptionsBuilder;

import java.util.Collections;

/**
 * AF/AE/AWB metering regions and state, and the trigger requests sent
 * through the camera control.
 */
public final class MeteringController {

  public final Scheduler session;

  public static final MeteringRectangle[] NO_REGIONS = new MeteringRectangle[0];

  public MeteringRectangle[] aeRegions = NO_REGIONS;

  public MeteringRectangle[] afRegions = NO_REGIONS;

  public MeteringRectangle[] awbRegions = NO_REGIONS;

  /**
   * Volatile, so a change made on one thread is seen by sendTriggers on another. While it is
   * false, no trigger request is sent.
   */
  public volatile boolean enabled = false;

  /**
   * The template used for trigger requests. It starts as the preview template.
   */
  public int templateType = CameraDevice.TEMPLATE_PREVIEW;

  public MeteringState lockState = null;

  public Lock pendingCallback = null;

  public MeteringController(Scheduler session) {
    this.session = session;
  }

  /** Submits a request that cancels the AF and/or AE precapture triggers. */
  public final void sendTriggers(boolean isAf, boolean isAe) {
    // Returns before anything is built, so a disabled controller submits nothing.
    if (!enabled) return;
    CaptureConfig.Builder builder = new CaptureConfig.Builder();
    // The request targets the repeating surface and carries the controller's current template.
    builder.useRepeatingSurface = true;
    builder.templateType = this.templateType;
    OptionsBuilder opt = new OptionsBuilder(0);
    if (isAf) {
      opt.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
    }
    // The AE precapture cancel value exists only from API 23 (M). On older versions, an AE-only
    // call still submits a request with no trigger set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAe) {
      opt.set(
          CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
          CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
    }
    builder.addImplementationOptions(opt.build());
    session.submitRequests(Collections.singletonList(builder.build()));
  }
}
