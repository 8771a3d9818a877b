/*
 * Finds the view under a screen point in a view tree and describes it in a ScrollViewRef.
 * describeViewAt first clears lastTouchedView, then runs findDeepestChild, which stores a shown
 * leaf whose bounds contain the point. When nothing is stored, findViewAt is the fallback. The
 * result gets size, screen bounds, the point in view coordinates, class names, text, a resource id
 * label and click flags. It is cached in lastInfo.
 */
package secret

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference

object TouchTargetFinder {

    /**
     * Set only when describeViewAt finds a view; a null result leaves the previous value.
     */
    var lastInfo: ScrollViewRef? = null

    /**
     * Weak so a found view is not kept alive; findDeepestChild writes it and describeViewAt clears
     * it first.
     */
    var lastTouchedView = WeakReference<View?>(null)

    fun describeViewAt(parent: View, coordinatesOnScreen: PointF): ScrollViewRef? {
        val info = ScrollViewRef()
        val x = coordinatesOnScreen.x
        val y = coordinatesOnScreen.y

        // Cleared before any early return, so a view from an earlier call is never reused.
        lastTouchedView = WeakReference(null)

        if (parent !is ViewGroup) return null
        findDeepestChild(parent, x, y)
        // Falls back only when the deep search stored nothing or the view was already collected.
        val v = lastTouchedView.get() ?: findViewAt(parent, x, y)
        if (v == null)
            return null

        // Parent bounds and parent class name are set only when the direct parent is a ViewGroup.
        var vParent = v.parent as? ViewGroup
        vParent?.apply {
            val location = IntArray(2)
            vParent.getLocationOnScreen(location)

            val parentFrame =
                Rect(
                    location[0],
                    location[1],
                    location[0] + this.width,
                    location[1] + this.height,
                )


            info.parentBounds = parentFrame
        }
        val location = IntArray(2)
        val height: Int = v.height
        val width: Int = v.width

        info.width = width
        info.height = height
        v.getLocationOnScreen(location)
        // Example: a touch at (300, 500) on a view at screen (200, 450) gives a point in view of
        // (100, 50).
        val xInView: Float = coordinatesOnScreen.x - location[0]
        val yInView: Float = coordinatesOnScreen.y - location[1]
        info.viewRef = WeakReference(v)
        info.className = v.javaClass.simpleName

        vParent?.apply {

            info.parentClassName = vParent.javaClass.simpleName
        }
        info.pointOnScreen = PointF(x, y)
        info.pointInView = PointF(xInView, yInView)
        info.bounds = Rect(location[0], location[1], location[0] + width, location[1] + height)
        // Views that are not TextViews, or have null text, get an empty string.
        info.text = (v as? TextView)?.text?.toString() ?: ""

        var xmlId = ""
        var context = v.context
        var activityName: String? = null
        var activity: Activity? = null
        // Walk up the context wrappers to find the hosting activity
        while (context is ContextWrapper) {
            if (context is Activity) {
                 activity = context
                break
            }
            context = context.baseContext
        }
        activityName = activity?.localClassName
        // Without a hosting Activity, xmlId stays empty. With one, it is "Not Defined" unless the
        // id lookup succeeds.
        if (activityName != null) {
            xmlId = "Not Defined"
            try {
                val resourceName: String = v.context.resources.getResourceName(v.id)
                val packageName = resourceName.substringBefore(":").trim()
                val id = resourceName.substringAfter(":").trim()
                // Example: resource name "pkg:id/button" with activity name "ui.Main" gives
                // "pkg.ui.Main:id/button".
                xmlId = "$packageName.$activityName:$id"
            } catch (e: Exception) {
                // no xml id found
            }
        }

        info.xmlId = xmlId

        info.hasClickHandler = ClickTargetHelper.hasClickHandler(v)
        info.isDeadClickIgnored = ClickTargetHelper.isDeadClickIgnored(v)
        this@TouchTargetFinder.lastInfo = info
        return info
    }

    /**
     * Returns bounds in window coordinates, and a null view gives an empty rect. Left and top are
     * moved by the part not visible. Example: a view at (10, 20), measured 100x50 with a visible
     * rect of 60x50, gives (50, 20, 110, 70).
     */
    fun getViewBounds(view: View?): Rect {
        view ?: return Rect(0, 0, 0, 0)
        val locationInWindow = IntArray(2)
        view.getLocationInWindow(locationInWindow)
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        val visibleWidth = visibleRect.right - visibleRect.left
        val visibleHeight = visibleRect.bottom - visibleRect.top
        return Rect(
            locationInWindow[0] + view.measuredWidth - visibleWidth,
            locationInWindow[1] + view.measuredHeight - visibleHeight,
            locationInWindow[0] + view.width,
            locationInWindow[1] + view.height
        )
    }

    /**
     * Every child group is searched whatever its bounds, and leaves are tested against the point.
     * A match returns only from the current level, and outer loops keep going, so a later matching
     * shown leaf overwrites lastTouchedView.
     */
    fun findDeepestChild(v: ViewGroup, x: Float, y: Float) {
        val childCount = v.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val childView = v.getChildAt(index)
                if (childView != null) {
                    if (childView is ViewGroup) {
                        findDeepestChild(childView, x, y)
                    } else if (getViewBounds(childView).contains(x.toInt(), y.toInt())) {
                        // A leaf that contains the point but is not shown is skipped and the loop
                        // goes on.
                        if (childView.isShown) {
                            lastTouchedView = WeakReference(childView)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first leaf in child order whose bounds contain the point, without an isShown
     * check. Also returns a shown result from a child group. If no child matches, the group itself
     * is returned when it contains the point, otherwise null.
     */
    fun findViewAt(viewLayout: ViewGroup, x: Float, y: Float): View? {
        val childCount = viewLayout.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val childView = viewLayout.getChildAt(index)
                if (childView != null) {
                    if (childView is ViewGroup) {
                        val findChildRet = findViewAt(childView, x, y)
                        // A nested group's result counts only when shown; otherwise the search
                        // moves to the next sibling.
                        if (findChildRet != null && findChildRet.isShown) {
                            return findChildRet
                        }
                    } else if (getViewBounds(childView).contains(x.toInt(), y.toInt()))
                        return childView
                }
            }
        }
        return if (!getViewBounds(viewLayout).contains(x.toInt(), y.toInt())) null else viewLayout
    }
}
