/*
 * Computes a zoom factor and an index into found zooms from a const__2 value and focal length, and
 * reports a maximum zoom.
 */
package camera;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.const__2;

import java.util.List;

public interface ZoomCalculator {
    double calculateZoom(@NonNull const__2 cameraLensFacing, Float focalLength);

    int selectIndex(@NonNull const__2 cameraLensFacing, Float focalLength, List<Integer> foundZooms);

    Double getMaxZoom();
}
