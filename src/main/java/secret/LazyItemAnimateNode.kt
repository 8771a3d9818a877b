/*
 * Modifier node that attaches a lazy-layout item animation node as a delegate and hands that node
 * out as parent data. This lets the item's placement changes animate with the given spec.
 */
package secret

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/** Applies [LazyLayoutAnimateItemModifierNode]. */
class LazyItemAnimateNode(animationSpec: FiniteAnimationSpec<IntOffset>) :
    DelegatingNode(), ParentDataModifierNode {

    /**
     * The delegate is created once with the spec given at construction. Attaching it with delegate
     * ties its lifecycle to this node.
     */
    private val delegateNode = delegate(LazyLayoutAnimateItemModifierNode(animationSpec))

    /**
     * The incoming parent data is ignored and replaced by the delegate node.
     */
    override fun Density.modifyParentData(parentData: Any?) = delegateNode
}
