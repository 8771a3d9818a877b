/*
 * Contract for a camera zoom strategy. It adds capture options, reads each capture result, reports
 * the zoom range and crop region, and sets or resets a ratio, signalling completion through a
 * future completer.
 */
package secret;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface Camera2ZoomController {
    void addCaptureOptions(Camera2ImplConfig.Builder builder);

    void onCaptureResult(TotalCaptureResult totalCaptureResult);

    float getMaxZoomRatio();

    float getMinZoomRatio();

    Rect getCropRegion();

    void resetZoom();

    void setZoomRatio(float zoomRatio, CallbackToFutureAdapter.Completer completer);
}
