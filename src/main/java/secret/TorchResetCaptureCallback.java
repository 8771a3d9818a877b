/*
 * Reacts to a completed camera capture: mode 0 does nothing, and any other mode submits a
 * torch-reset request built from the session's repeating capture config.
 */
package secret;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;

public final class TorchResetCaptureCallback extends CameraCaptureSession.CaptureCallback {

    /**
     * Set at construction; only 0 makes the callback do nothing.
     */
    public final int mode;

    public final androidx.camera.camera2.internal.e session;

    public TorchResetCaptureCallback(androidx.camera.camera2.internal.e session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {

        switch (mode) {
            case 0:
                break;
            default:
                // Once the capture is done, submit a request that switches the torch back off
                synchronized (this.session.a) {
                    SessionConfig g = this.session.g;
                    if (g == null) {
                        // With no session config there is nothing to build the request from, so no
                        // request is sent.
                        return;
                    }
                    CaptureConfig captureConfig = g.getRepeatingCaptureConfig();
                    Logger.d("CaptureSession", "Submit FLASH_MODE_OFF request");
                    // session.p.createTorchResetRequest builds the request from the repeating
                    // capture config, and it is passed to session.a as a one-element list.
                    this.session.a(Collections.singletonList(this.session.p.createTorchResetRequest(captureConfig)));

                    break;
                }
        }
    }
}
