/*
 * Attaches an alignment and a match-parent-size flag to a layout child as its parent data.
 */
package secret

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class AlignmentParentDataNode : Modifier.Node(), ParentDataModifierNode {
    var alignment: Alignment? = null
    var matchParentSize: Boolean = false

    /**
     * Discards any incoming parent data and returns this node, so the parent layout reads both
     * fields from it.
     */
    override fun Density.modifyParentData(parentData: Any?): Any? =
        this@AlignmentParentDataNode

}
