package secret

import android.graphics.Rect
import android.view.View

class GestureExclusionHelper : MultiCallbacks() {

    /**
     * Sets the gesture exclusion rectangle for the given view.
     *
     * This method defines a rectangular area on the screen where system gestures (such as back gestures)
     * should be ignored or excluded. The provided width and height values determine the size of the exclusion zone.
     * The rectangle is anchored at the top-left corner of the view (0,0).
     *
     * @param composeView The view for which the gesture exclusion rectangle is being set.
     * @param width The width of the exclusion rectangle.
     * @param height The height of the exclusion rectangle.
     */
    override fun setGestureExclusionRects(composeView: View, width: Int, height: Int) {
        // Replaces any earlier rects with this single one, e.g. 100 by 50 excludes x 0 to 100, y 0
        // to 50.
        composeView.systemGestureExclusionRects = mutableListOf(Rect(0, 0, width, height))
    }

}
