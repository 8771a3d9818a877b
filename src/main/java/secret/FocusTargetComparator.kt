/*
 * Orders focus target nodes by their place in the layout tree. Nodes eligible for focus search
 * sort before ineligible ones, and two ineligible nodes compare equal. Two eligible nodes on the
 * same layout node are equal; otherwise each node's ancestor chain is built from the root down,
 * and the placeOrder of the first differing ancestors decides. Null arguments throw.
 */
package secret

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode

internal object FocusTargetComparator : Comparator<FocusTargetNode?> {
    override fun compare(a: FocusTargetNode?, b: FocusTargetNode?): Int {
        val aNode = requireNotNull(a)
        val bNode = requireNotNull(b)

        val aParent = if (aNode.isEligibleForFocusSearch) aNode else null
        val bParent = if (bNode.isEligibleForFocusSearch) bNode else null

        if (aParent == null || bParent == null) {
            return when {
                aParent != null -> -1
                bParent != null -> 1
                else -> 0
            }
        }

        val aLayoutNode = checkNotNull(aParent.coordinator?.layoutNode)
        val bLayoutNode = checkNotNull(bParent.coordinator?.layoutNode)

        if (aLayoutNode == bLayoutNode) return 0

        val aHierarchy = MutableVector<LayoutNode>(16)
        var aTmp: LayoutNode? = aLayoutNode
        while (aTmp != null) {
            // Inserting at index 0 puts the root first, so equal indexes in both chains are equal
            // depths.
            aHierarchy.add(0, aTmp)
            aTmp = aTmp.parent
        }

        val bHierarchy = MutableVector<LayoutNode>(16)
        var bTmp: LayoutNode? = bLayoutNode
        while (bTmp != null) {
            bHierarchy.add(0, bTmp)
            bTmp = bTmp.parent
        }

        // Only indexes present in both chains are compared; for chains [root, X] and [root, X, Y]
        // both indexes match, so one node being an ancestor of the other reaches the error below.
        val min = minOf(aHierarchy.size - 1, bHierarchy.size - 1)
        for (index in 0..min) {
            if (aHierarchy[index] != bHierarchy[index]) {
                return aHierarchy[index].placeOrder.compareTo(bHierarchy[index].placeOrder)
            }
        }

        error("Could not find a common ancestor between the two FocusModifiers.")
    }
}
