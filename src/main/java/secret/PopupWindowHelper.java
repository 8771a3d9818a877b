/*
 * Offers static wrappers for two PopupWindow setters, epicenter bounds and screen clipping, each
 * marked DoNotInline so the platform call stays in its own method.
 */
package secret;

import android.graphics.Rect;
import android.widget.PopupWindow;

import androidx.annotation.DoNotInline;

public abstract class PopupWindowHelper {
    @DoNotInline
    public static void setEpicenterBounds(final PopupWindow popupWindow, final Rect epicenterBounds) {
        popupWindow.setEpicenterBounds(epicenterBounds);
    }

    @DoNotInline
    public static void setClippedToScreen(final PopupWindow popupWindow, final boolean isClippedToScreen) {
        popupWindow.setIsClippedToScreen(isClippedToScreen);
    }
}
