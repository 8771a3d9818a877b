/*
 * Keeps one rectangle of a composable registered in the hosting view's system gesture exclusion
 * list, in step with layout. On each global positioning it computes the area in root pixels, from
 * rectProvider when set or else from the node's own bounds. updateExclusionRect then swaps the
 * rect registered earlier for the new one and keeps rects added by others. Detaching removes this
 * node's entry.
 */
package secret

import android.graphics.Rect
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

class GestureExclusionModifierNode : Modifier.Node(),
    GlobalPositionAwareModifierNode,
    CompositionLocalConsumerModifierNode {

    /**
     * Maps the node's coordinates to a local rect to exclude. Null means the whole node is
     * excluded.
     */
    var rectProvider: ((LayoutCoordinates) -> ComposeRect)? = null
    /**
     * Rect last added by this node, or null. It is needed to take this node's own entry out of the
     * shared list on every update or detach.
     */
    private var lastExclusionRect: Rect? = null

    fun updateExclusionRect(androidRect: Rect?) {
        // Start from the exclusion rects currently set on the view
        val allExclusionRects = mutableVectorOf<Rect>()
        allExclusionRects.addAll(currentValueOf(LocalView).systemGestureExclusionRects)

        // Drop the rect this node registered before, if any
        lastExclusionRect?.let { allExclusionRects.remove(it) }

        // Add the new area unless it is empty
        if (androidRect != null && androidRect.isEmpty.not()) {
            allExclusionRects += androidRect
        }

        // The view's list is replaced as a whole, so it is read, edited and written back in one
        // pass. A null or empty new rect leaves only the other rects.
        currentValueOf(LocalView).systemGestureExclusionRects = allExclusionRects.asMutableList()

        // Remember the rect this node registered
        lastExclusionRect = androidRect
    }

    override fun onDetach() {
        super.onDetach()
        updateExclusionRect(null)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val provider = rectProvider
        val boundingRect = if (provider != null) {
            val rect = provider(coordinates)
            // Walk up to the root layout coordinates
            var rootCoordinates = coordinates
            var parent = coordinates.parentLayoutCoordinates
            while (parent != null) {
                rootCoordinates = parent
                parent = parent.parentLayoutCoordinates
            }
            // All four corners are mapped because rotation or skew can carry any corner to the
            // extreme. The result is the axis-aligned box around them in root space.
            val topLeft = rootCoordinates.localPositionOf(coordinates, rect.topLeft)
            val topRight = rootCoordinates.localPositionOf(coordinates, rect.topRight)
            val bottomLeft = rootCoordinates.localPositionOf(coordinates, rect.bottomLeft)
            val bottomRight = rootCoordinates.localPositionOf(coordinates, rect.bottomRight)
            val left = minOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x).roundToInt()
            val top = minOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y).roundToInt()
            val right = maxOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x).roundToInt()
            val bottom = maxOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y).roundToInt()
            Rect(left, top, right, bottom)
        } else {
            val bounds = coordinates.boundsInRoot()
            Rect(
                bounds.left.roundToInt(),
                bounds.top.roundToInt(),
                bounds.right.roundToInt(),
                bounds.bottom.roundToInt()
            )
        }
        updateExclusionRect(boundingRect)
    }
}
