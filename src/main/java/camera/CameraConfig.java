package camera;

import com.iproov.sdk.cameray.Orientation;

/* Contains the configuration of a camera */
public interface CameraConfig {

    /**
     * Boxed, so the focal length can be null.
     */
    Float getFocalLength();

    Orientation getOrientation();

    com.iproov.sdk.cameray.break__2 getSize();

    CameraSize getMaxSize();
}
