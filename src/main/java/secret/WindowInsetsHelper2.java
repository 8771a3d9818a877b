/*
 * Static wrappers over the platform window-insets API, covering system-bar appearance and the
 * construction of inset-animation objects.
 */
package secret;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper2 {
    public static void setLightBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // Uses 24 as the mask. Only bits inside that mask change; bits of appearance outside 24
        // are ignored, and all other bar appearance flags keep their current values.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static void noOp() {
    }

    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
