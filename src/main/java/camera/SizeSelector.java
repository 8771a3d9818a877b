/*
 * Picks one CameraSize from the candidate list for a given const__2 value.
 */
package camera;

import com.iproov.sdk.cameray.const__2;

import java.util.List;

public interface SizeSelector {
    CameraSize selectSize(const__2 cameraLensFacing, List<CameraSize> sizeChoices);
}
