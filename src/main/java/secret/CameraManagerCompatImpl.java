/*
 * Implements camera lookup and opening on top of the cameraManager held by
 * CameraManagerCompatBaseImpl, rethrowing platform CameraAccessException as
 * CameraAccessExceptionCompat so callers handle a single exception type.
 */
package secret;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

public final class CameraManagerCompatImpl extends CameraManagerCompatBaseImpl {
    @Override
    public final CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // Only CameraAccessException is converted; other runtime exceptions from the platform
            // call pass through unwrapped.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public final void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        try {
            // Uses the overload that takes an Executor, so stateCallback is invoked through
            // executor.
            this.cameraManager.openCamera(cameraId, executor, stateCallback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    public CameraManagerCompatImpl(Context context, CameraCompatConfig cameraCompatConfig) {
        super(context, cameraCompatConfig);
    }
}
