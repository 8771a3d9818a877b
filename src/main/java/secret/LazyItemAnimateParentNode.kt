/*
 * A modifier node that delegates to a lazy layout item-animation node, so that node shares this
 * node's lifecycle, and exposes it to the parent layout as parent data.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class LazyItemAnimateParentNode(
    animationSpec: FiniteAnimationSpec<IntOffset>,
) : DelegatingNode(),
    ParentDataModifierNode {
    val animateNode = delegate(LazyLayoutAnimateItemModifierNode(animationSpec))

    /**
     * Any incoming parentData is discarded and replaced by the animation node.
     */
    override fun Density.modifyParentData(parentData: Any?) = animateNode
}
