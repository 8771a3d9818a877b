/*
 * Static pass-throughs returning a ViewConfiguration's scaled horizontal and vertical scroll
 * factors; @DoNotInline keeps each call in its own method.
 */
package secret;

import android.view.ViewConfiguration;

import androidx.annotation.DoNotInline;

public abstract class ViewConfigurationHelper {
    @DoNotInline
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    @DoNotInline
    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
