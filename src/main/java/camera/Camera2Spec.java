/*
 * Immutable description of a camera for the CameraSpec interface, holding an index, a
 * caller-supplied string id and a break__2 value; getLensFacing reports const__2.CAMERA2 whatever
 * the constructor received.
 */
package camera;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.const__2;

/**
 * Provides all the information needed to build a camera.
 *
 * From a Camera2 this is the id of the camera
 */
public class Camera2Spec implements CameraSpec {

    public final int index;

    public final String id;

    public final com.iproov.sdk.cameray.break__2 size;

    /**
     * The second argument is stored in size and is what getSize returns; id is kept exactly as
     * passed, with no null check.
     */
    public Camera2Spec(int index, @NonNull com.iproov.sdk.cameray.break__2 cameraLensFacing, String id) {
        this.index = index;
        this.size = cameraLensFacing;
        this.id = id;
    }

    @Override
    public com.iproov.sdk.cameray.break__2 getSize() {
        return size;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public const__2 getLensFacing() {
        return const__2.CAMERA2;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    @Override
    public String toString() {
        // The text shows id and size but leaves out index.
        return "Camera2Spec{" +
                "id='" + id + '\'' +
                ", cameraLensFacing=" + size +
                '}';
    }
}
