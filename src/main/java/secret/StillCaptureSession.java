/*
 * Holds one still-capture session's settings along with a mutable timeout, a pending-request list
 * and a callback bound to this session.
 */
package secret;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.workaround.OverrideAeModeForStillCapture;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class StillCaptureSession {
    public static final long ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1);
    public static final long FIVE_SECONDS_NANOS = TimeUnit.SECONDS.toNanos(5);
    public static final int DEFAULT_ID = 0;
    public final OverrideAeModeForStillCapture aeModeOverride;
    public final Camera2CameraControlImpl cameraControl;
    public final int captureId;
    public final boolean enabled;
    public final Executor executor;
    /**
     * Starts at one second, 1,000,000,000 nanoseconds, and can be changed later since the field is
     * not final.
     */
    public long timeoutNanos = ONE_SECOND_NANOS;
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Field initializers run before the constructor body, so this callback is built while
     * captureId and the other final fields still hold defaults.
     */
    public final CaptureRequestCallback callback = new CaptureRequestCallback(this);

    public StillCaptureSession(int captureId, Executor executor, Camera2CameraControlImpl cameraControl, boolean enabled, OverrideAeModeForStillCapture aeModeOverride) {
        this.captureId = captureId;
        this.executor = executor;
        this.cameraControl = cameraControl;
        this.enabled = enabled;
        this.aeModeOverride = aeModeOverride;
    }
}
