package secret

import android.graphics.PointF
import android.view.MotionEvent

/**
 * Feeds touch events to the gesture trackers and resolves the view under a tap.
 */
abstract class TouchEventDispatcher {
    fun dispatchTouchEvent2(ev: MotionEvent) {
        // While capture is paused, the touch state and all trackers are left untouched.
        if (EventCapture.capturePaused) return
        // Reset scroll state if a new interaction begins
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                TouchState.isScrolling = false
                TouchState.moveCount = 0
            }

            MotionEvent.ACTION_MOVE -> {
                TouchState.moveCount += 1
                // From the 26th move of a gesture on, the gesture counts as a scroll, and no
                // tapped view is resolved for it.
                if (TouchState.moveCount > 25) TouchState.isScrolling = true
            }
        }

        TouchTracker.onTouch(ev)

        // --- Additional Gesture Detectors ---
        ZoomGestureDetector.instance.onTouchEvent(ev)        // For pinch/zoom
        GestureTracker.detector.onTouchEvent(ev)       // For drag/fling/etc

        // Touch position
        val x = ev.x
        val y = ev.y

        // Resolve the tapped view when a touch is released without scrolling
        val activity = EventCapture.currentActivity
        // Only a release without scrolling counts as a tap, and a cancelled gesture does not.
        if (activity != null && ev.action == MotionEvent.ACTION_UP && !TouchState.isScrolling) {
            val touchPt = PointF(x, y)
            val allWindows = WindowRootsCollector.collectVisibleRoots(activity)
            // The last visible root is taken as the top window. last() throws if there are no
            // roots.
            val topWindow = allWindows.last()
            TouchTargetFinder.describeViewAt(topWindow.view, touchPt)
        }
    }
    /**
     * This single object is shared by every dispatcher instance.
     */
    object TouchState {
        var moveCount = 0
        var isScrolling = false
    }
}
