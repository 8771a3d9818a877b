package camera;

import androidx.annotation.NonNull;

import com.iproov.sdk.cameray.const__2;

/**
 * Provides all the information needed to build a camera.
 *
 * For Camera1 the id is the index of the camera.
 */
public class Camera1Spec implements CameraSpec {

    public final int index;

    public final com.iproov.sdk.cameray.break__2 size;

    /**
     * size must not be null.
     */
    public Camera1Spec(int index, @NonNull com.iproov.sdk.cameray.break__2 size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public com.iproov.sdk.cameray.break__2 getSize() {
        return size;
    }

    @Override
    public String getId() {
        // The id is the index in decimal, so index 1 gives "1". There is no separate string id for
        // Camera1.
        return "" + getIndex();
    }
    
    @Override
    public const__2 getLensFacing() {
        // Always CAMERA1, regardless of index or size.
        return const__2.CAMERA1;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    @Override
    public String toString() {
        return "Camera1Spec{" +
                "index=" + index +
                ", cameraLensFacing=" + size +
                '}';
    }
}
