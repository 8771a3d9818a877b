/*
 * Makes a lazy-layout item animation node available to the parent layout as parent data. The
 * wrapped node is built from the given spec and delegated to, so it shares this node's lifecycle.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class AnimateItemParentDataNode(
    animationSpec: FiniteAnimationSpec<IntOffset>,
) : DelegatingNode(), ParentDataModifierNode {
    val animateItemNode = delegate(LazyLayoutAnimateItemModifierNode(animationSpec))

    /**
     * Ignores the incoming parentData and returns the delegate, so any parent data set by an
     * earlier modifier is replaced.
     */
    override fun Density.modifyParentData(parentData: Any?): Any? = animateItemNode
}
