/*
 * Renders an activity's visible window roots into one scaled bitmap and throws when the screen
 * matches the configured deny list. Capture collects the roots, may reorder the first two, checks
 * exclusion, sizes the bitmap and stores its scale factors in ScaleConfig, draws on the UI thread,
 * then checks exclusion again.
 */
package secret

import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import com.fensaza.insights.VWOInsights

class ScreenshotCapturer {
    fun getActivityName(viewHierarchy: ViewNode): String {
        // A root that is not a group, or is an empty group, yields an empty name; otherwise the
        // first child's context decides, then EventCapture's current activity, then a fixed
        // marker.
        val viewGroup = viewHierarchy.view as? ViewGroup ?: return ""

        if (viewGroup.childCount == 0) {
            return ""
        }

        val context = viewGroup.getChildAt(0).context
        if (context is Activity) {
            return context::class.java.name.lowercase()
        }

        val currentActivity = EventCapture.getCurrentActivity()
        if (currentActivity != null) {
            return currentActivity::class.java.name.lowercase()
        }

        return "UNKNOWN_ACTIVITY_NAME"
    }

    @Throws(InterruptedException::class)
    fun captureScreenshot(activity: Activity): Bitmap {
        val windowViewHierarchies = WindowRootsCollector.collectVisibleRoots(activity)

        if (windowViewHierarchies.isEmpty()) {
            throw WrappedException("Unable to capture any view data in $activity")
        }

        // With two visible roots, the list is reversed when the first root belongs to the current
        // screen, which makes it the last root, the one checkScreenExclusion tests.
        if ((windowViewHierarchies.count()
                    > 1) && windowViewHierarchies[0].isVisible() && windowViewHierarchies[1].isVisible()
        ) {
            if (getActivityName(windowViewHierarchies[0]) == EventCapture.getNormalizedScreenName()) {
                windowViewHierarchies.reverse()
            }
        }

        checkScreenExclusion(windowViewHierarchies)

        // Right and bottom edges are used, so the canvas reaches from the origin to the farthest
        // edge; the list is non-empty, so both minimum starting values get replaced.
        var maxWidth = Int.MIN_VALUE
        var maxHeight = Int.MIN_VALUE
        for (viewHierarchy in windowViewHierarchies) {
            val bounds = viewHierarchy.bounds

            if (bounds.right > maxWidth) {
                maxWidth = bounds.right
            }

            if (bounds.bottom > maxHeight) {
                maxHeight = bounds.bottom
            }
        }

        // Scale the captured area to the base height, keeping the aspect ratio
        ScaleConfig.scaleY = ScaleConfig.baseHeight.toFloat() / maxHeight.toFloat()
        ScaleConfig.inverseScaleY= maxHeight.toFloat() / ScaleConfig.baseHeight.toFloat()
        // scaleX works out equal to scaleY; e.g. right 1080, bottom 2400 and base height 1000 give
        // scaleY about 0.4167, both inverses 2.4, and a 450 by 1000 bitmap.
        ScaleConfig.scaleX = (ScaleConfig.scaleY * maxWidth.toFloat()) / maxWidth.toFloat()
        ScaleConfig.inverseScaleX = maxWidth.toFloat() / ( ScaleConfig.scaleY * maxWidth.toFloat())

        val screenshot =
            Bitmap.createBitmap((maxWidth * ScaleConfig.scaleY).toInt(), ScaleConfig.baseHeight.toInt(), Bitmap.Config.RGB_565, )

        // Run on UI thread and wait for completion
        val drawing = ViewSnapshotRenderer(windowViewHierarchies, this, screenshot)
        runOnUiThreadBlocking(activity, drawing)

        // Run again after drawing, so a root that matches the deny list at this point throws
        // instead of returning the bitmap.
        checkScreenExclusion(windowViewHierarchies)
        return screenshot
    }
    @Throws(ViewRootExcludedException::class)
    fun checkScreenExclusion(roots: List<ViewNode>) {
        if (roots.size == 0) {
            return
        }
        // Only the last root is tested, with its activity name as the screen value; nothing is
        // checked when the session config or its raw JSON is null.
        val root = roots.last()
        val screen = getActivityName(root)
        val sessionConfig = VWOInsights.a.j
        val denyList= sessionConfig?.rawJson
        val dsl = mapOf(
            "screen" to screen,
        )
        if (denyList != null) {
            if (root.isVisible() && SegmentEvaluator().evaluateSegmentDsl(denyList, dsl)) {
                throw ViewRootExcludedException()
            }
        }
    }
}
