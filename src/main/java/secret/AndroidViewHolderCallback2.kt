/*
 * Forwards one callback value to an AndroidViewHolder in one of three ways, chosen once by the
 * mode fixed at construction. Attaching registers the holder with an Owner, drawing paints it onto
 * a canvas taken from a DrawScope, and any other mode re-lays it out. Each call casts its argument
 * to the type its mode expects.
 */
package secret

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.layoutAccordingTo

/**
 * [mode] 0 attaches the holder to a new [Owner], 1 draws it behind the layout node,
 * any other value lays it out according to the layout node.
 */
private class AndroidViewHolderCallback2(
    private val holder: AndroidViewHolder, private val layoutNode: LayoutNode, private val mode: Int
) : (Any) -> Unit {
    /**
     * This constructor fixes mode 1, so callbacks built with it must always be given a DrawScope.
     */
    constructor(holder: AndroidViewHolder, layoutNode: LayoutNode) : this(holder, layoutNode, 1)

    override fun invoke(newValue: Any) {
        when (mode) {
            0 -> {
                // A value that is not an Owner throws ClassCastException here; an Owner that is
                // not an AndroidComposeView skips registration but still reaches the addView step
                // below.
                val owner = newValue as Owner
                (owner as? AndroidComposeView)?.addAndroidView(holder, layoutNode)
                // The identity check adds the view only when the holder is not already its parent,
                // so attaching again does not add it a second time.
                if (holder.view.parent !== holder) {
                    holder.addView(holder.view)
                }
            }

            1 -> {
                val canvas = (newValue as DrawScope).drawContext.canvas
                (layoutNode.owner as? AndroidComposeView)?.drawAndroidView(holder, canvas.nativeCanvas)
            }

            else -> {
                // This branch ignores newValue; it reads the layout from layoutNode alone.
                holder.layoutAccordingTo(layoutNode)
            }
        }
    }
}
