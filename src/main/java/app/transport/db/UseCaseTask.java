/*
 * Applies one use case change to a camera. Kind 0 records a reset and rebuilds the capture
 * session. Any other kind marks the use case active and only rebuilds the session config. Both
 * paths log the change and update the attach-state entry for the use case name with the given
 * configs.
 */
package app.transport.db;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachInfo;
import androidx.camera.core.impl.UseCaseConfig;

import attach.AttachStateTable;

/** Records a use case reset or activation on the camera and refreshes its session. */
public final class UseCaseTask implements Runnable {
    /**
     * 0 selects reset, and every other value selects activation.
     */
    public final int kind;

    public final CameraInstance camera;

    public final String useCaseName;

    public final SessionConfig config;

    public final UseCaseConfig useCaseConfig;

    public UseCaseTask(CameraInstance camera, String useCaseName, SessionConfig config, UseCaseConfig useCaseConfig, int kind) {
        this.kind = kind;
        this.camera = camera;
        this.useCaseName = useCaseName;
        this.config = config;
        this.useCaseConfig = useCaseConfig;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final CameraInstance target = camera;
                final String name = useCaseName;
                final SessionConfig sessionConfig = config;
                final UseCaseConfig caseConfig = useCaseConfig;
                {
                    target.debugLog("Use case " + name + " RESET", null);
                    // The reset runs in this order: record the configs, refresh the repeating use
                    // case, reset the session, rebuild its config, then reopen it.
                    target.attachState.update(name, sessionConfig, caseConfig);
                    target.refreshRepeatingUseCase();
                    target.resetCaptureSession();
                    target.updateCaptureSessionConfig();
                    // The session is reopened only when the camera is OPENED. In any other state,
                    // the reset leaves it closed.
                    if (target.state == InternalState.OPENED) {
                        target.openCaptureSession();
                    }
                }
                return;
            }
            default: {
                final CameraInstance target = camera;
                final String name = useCaseName;
                final SessionConfig sessionConfig = config;
                final UseCaseConfig caseConfig = useCaseConfig;
                {
                    target.debugLog("Use case " + name + " ACTIVE", null);
                    final AttachStateTable useCaseAttachState = target.attachState;
                    // A name that is not yet in the table gets a new entry built from these
                    // configs, so activation also works for a use case with no prior entry.
                    UseCaseAttachInfo useCaseAttachInfo = useCaseAttachState.entries.get(name);
                    if (useCaseAttachInfo == null) {
                        useCaseAttachInfo = new UseCaseAttachInfo(sessionConfig, caseConfig);
                        useCaseAttachState.entries.put(name, useCaseAttachInfo);
                    }
                    // The active flag is set before update(). Unlike a reset, activation neither
                    // resets nor reopens the capture session.
                    useCaseAttachInfo.active = true;
                    useCaseAttachState.update(name, sessionConfig, caseConfig);
                    target.updateCaptureSessionConfig();
                }
                return;
            }
        }
    }
}
