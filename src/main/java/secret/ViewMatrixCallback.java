/*
 * Declares a callback that receives a View together with an array of float values.
 */
package secret;

import android.view.View;

public interface ViewMatrixCallback {
    void transform(View view, float[] values);
}
