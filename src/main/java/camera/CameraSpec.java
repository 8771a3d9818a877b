package camera;

import com.iproov.sdk.cameray.const__2;

/**
 * Provides all the information needed to build a camera.
 */
public interface CameraSpec {

    /**
     * @return the lens facing of the camera.
     */
    com.iproov.sdk.cameray.break__2 getSize();

    /**
     * @return the id of the camera.
     */
    String getId();

    /**
     * @return the camera API this spec is for
     */
    const__2 getLensFacing();

    /**
     * @return index identifying the camera
     */
    int getIndex();
}
