/*
 * Static wrappers over WindowInsets.Builder setters and WindowInsetsController system-bar
 * appearance flags.
 */
package secret;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;

public abstract class WindowInsetsHelper {
    /**
     * The types argument is a bitmask of inset types, forwarded unchanged.
     */
    public static void setInsetsVisible(WindowInsets.Builder builder, int types, boolean visible) {
        builder.setVisible(types, visible);
    }

    public static void setInsetsValue(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static void setIgnoringVisibilityInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsetsIgnoringVisibility(types, insets);
    }

    /**
     * setSystemBarsAppearance(value, mask) changes only the masked bits, so passing the flag as
     * both turns it on and leaves the other appearance flags as they are.
     */
    public static void setLightStatusBars(@NonNull WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Passing 0 with this flag as the mask turns off only light status bars.
     */
    public static void clearLightStatusBars(@NonNull WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(@NonNull WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(@NonNull WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
