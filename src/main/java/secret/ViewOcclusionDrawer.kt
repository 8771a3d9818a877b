/*
 * Paints light-grey, softly blurred rectangles onto a canvas over each view to be hidden,
 * converting its window position into root-relative coordinates scaled by ScreenScale. Each view
 * is first placed against the visible display frame of the first view root. It is skipped if it
 * lies off its local bounds, below the frame, or has zero size. isCoveredByViewRoots and
 * hasAncestorNamed feed that placement and a vertical offset, and viewRoots must be non-empty
 * whenever a view reaches the placement step.
 */
package secret

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.fensaza.insights.events.VWOLog
import java.util.Locale

class ViewOcclusionDrawer(val canvas: Canvas) {

    val toolbarClassNames: HashSet<String> = hashSetOf("toolbar")

    fun drawHiddenViews(
        hiddenViewList: List<View>,
        viewRoots: List<ViewNode>,
        rootLocationOnScreen: IntArray,
    ) {
        hiddenViewList.forEach { hiddenView ->
            val screenDensity = PointF(ScreenScale.scaleX, ScreenScale.scaleY)
            val viewRect = Rect()
            hiddenView.getLocalVisibleRect(viewRect)
            val width = viewRect.right - viewRect.left
            // Heights are divided by the vertical scale while widths stay in pixels; for example,
            // a measured height of 300 px at scaleY 1.5 gives totalHeight 200.
            val height = (viewRect.bottom - viewRect.top) / screenDensity.y
            val totalHeight = hiddenView.measuredHeight / screenDensity.y
            val totalWidth = hiddenView.measuredWidth

            // Width lost to clipping shifts the rectangle's left edge: a measured width of 300
            // with 200 visible gives xPos 100.
            val xPos = (totalWidth - width)

            // Skips a view when both vertical edges or both horizontal edges of its local visible
            // rect are at or below zero.
            if ((viewRect.bottom <= 0 && viewRect.top <= 0) || (viewRect.right <= 0 && viewRect.left <= 0)) {
                VWOLog.d("ViewVisibility", "not visible", false)
                return@forEach
            }
            // 1: fully inside the visible frame, 2: cut off at its bottom, 3: below it
            val position = when {
                isCoveredByViewRoots(hiddenView, viewRoots) -> 1
                else -> {
                    val screenRect = Rect()
                    viewRoots[0].view.getWindowVisibleDisplayFrame(screenRect)
                    val viewCorrdinate = intArrayOf(0, 0)
                    hiddenView.getLocationInWindow(viewCorrdinate)
                    // Compares the window y against the frame bottom. A top at 1700 with a frame
                    // bottom of 1600 is position 3, while a top at 1500 with height 200 crosses
                    // the bottom and is position 2.
                    if (viewCorrdinate[1] > screenRect.bottom && viewCorrdinate[1] + hiddenView.height > screenRect.bottom) {
                        3
                    } else if (viewCorrdinate[1] <= screenRect.bottom && viewCorrdinate[1] + hiddenView.height > screenRect.bottom) {
                        2
                    } else 1
                }
            }
            if (position == 3) return@forEach
            if (hiddenView.width <= 0 || hiddenView.height <= 0) return@forEach
            val viewAbsCoordinates = IntArray(2)
            hiddenView.getLocationInWindow(viewAbsCoordinates)
            val paint = Paint().apply {
                color = Color.argb(250, 211, 211, 211)
                strokeWidth = 10f
                style = Paint.Style.FILL_AND_STROKE
            }

            // Only the offset of views outside a toolbar is clamped at zero
            var heightChange = 0
            // The offset applies only while the covered condition holds; otherwise the rectangle
            // sits at the view's window position.
            if (isCoveredByViewRoots(hiddenView, viewRoots)) {
                heightChange = if (hasAncestorNamed(hiddenView, toolbarClassNames)) {
                    hiddenView.bottom - viewAbsCoordinates[1]
                } else (hiddenView.bottom - viewAbsCoordinates[1] + hiddenView.height).coerceAtLeast(0)
            }

            // Subtracting the root's screen top from both y edges removes that offset from the
            // window coordinates.
            val decorViewTop = rootLocationOnScreen[1]

            val rect = Rect(
                viewAbsCoordinates[0] + viewRoots.first().bounds.left + xPos,
                viewAbsCoordinates[1] + heightChange + viewRoots.first().bounds.top - decorViewTop,
                viewAbsCoordinates[0] + hiddenView.width + viewRoots.first().bounds.left,
                viewAbsCoordinates[1] + hiddenView.height + heightChange + viewRoots.first().bounds.top - decorViewTop
            )
            // Scale the window coordinates down by the screen scale factors
            val rectNew = Rect(
                (rect.left / screenDensity.x).toInt(),
                (rect.top / screenDensity.y).toInt(),
                (rect.right / screenDensity.x).toInt(),
                (rect.bottom / screenDensity.y).toInt()
            )
            when (position) {
                // Position 1 moves the top down by the clipped height and position 2 pulls the
                // bottom up by it; totalHeight 100 with height 60 shifts by 40.
                1 -> rectNew.top += (totalHeight - height).toInt()
                2 -> rectNew.bottom -= (totalHeight - height).toInt()
            }
            paint.maskFilter = BlurMaskFilter(4f, BlurMaskFilter.Blur.INNER)
            canvas.drawRect(rectNew, paint)
        }
    }

    /**
     * Returns true when more than 15% of the first root's height lies below its visible display
     * frame: height 2000 with frame bottom 1600 gives 400 > 300. A view under an excluded
     * ancestor, or an empty root list, gives false.
     */
    fun isCoveredByViewRoots(view: View, viewRoots: List<ViewNode>): Boolean {
        val hasExcludedAncestor = hasAncestorNamed(view, ViewClassNames.keyboardIgnoredParents)
        if (hasExcludedAncestor) return false
        val outRect = Rect()
        if (viewRoots.isEmpty()) return false
        val topViewRootNode = viewRoots[0]
        topViewRootNode.view.getWindowVisibleDisplayFrame(outRect)
        val screenHeight = topViewRootNode.view.height
        val keyboardHeight = screenHeight - outRect.bottom
        return keyboardHeight > screenHeight * 0.15
    }

    /**
     * Walks up the parent chain, comparing each ViewGroup ancestor's lowercased simple class name
     * against the set, so a parent class named Toolbar matches "toolbar". The walk stops at the
     * first parent that is not a View.
     */
    fun hasAncestorNamed(view: View, allowedNames: HashSet<String>): Boolean {
        if (view.parent == null) return false
        val parent = view.parent
        if (parent == null) return false
        if (parent is ViewGroup) {
            val name = parent.javaClass.simpleName.lowercase(Locale.ROOT)
            if (allowedNames.any { name == it }) return true
        }
        if (parent is View) return hasAncestorNamed(parent, allowedNames)
        return false
    }
}
