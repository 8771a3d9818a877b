/*
 * For every modifier node whose kind set matches the semantics mask, runs its semantics into the
 * configuration held by the shared Ref, so later nodes write into the object earlier ones filled.
 * The walk goes node by node through parent links. Delegating nodes are searched for matching
 * delegates, with a vector as a stack once more than one matches. A node that clears descendant
 * semantics puts a fresh configuration into the Ref, so later nodes write there instead.
 */
package secret

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.jvm.internal.Ref

/**
 * Walks the semantics modifier nodes of [layoutNode] from tail to head and applies them to the
 * configuration held in [semanticsConfiguration].
 */
class SemanticsCollector(
    val layoutNode: LayoutNode,
    val semanticsConfiguration: Ref.ObjectRef<SemanticsConfiguration>,
) : Function0<Unit> {

    override fun invoke() {
        val nodeChain = layoutNode.nodes
        val mask = NodeKind<SemanticsModifierNode>(8).mask
        // aggregateChildKindSet lets the whole walk be skipped when no node in the chain carries
        // the mask.
        if ((nodeChain.aggregateChildKindSet and mask) != 0) {
            var node: Modifier.Node? = nodeChain.tail
            while (node != null) {
                if ((node.kindSet and mask) != 0) {
                    var headNode: Modifier.Node? = node
                    var mutableVector: MutableVector<Modifier.Node>? = null
                    while (headNode != null) {
                        if (headNode is SemanticsModifierNode) {
                            // The configuration is replaced, not emptied, so contributions from
                            // nodes visited earlier are dropped from the Ref. The merge flag and
                            // the applySemantics call below then act on the new object.
                            if (headNode.shouldClearDescendantSemantics) {
                                val configuration = SemanticsConfiguration()
                                semanticsConfiguration.element = configuration
                                configuration.isClearingSemantics = true
                            }
                            if (headNode.shouldMergeDescendantSemantics) {
                                semanticsConfiguration.element.isMergingSemanticsOfDescendants = true
                            }
                            with(headNode) { semanticsConfiguration.element.applySemantics() }
                        } else if ((headNode.kindSet and mask) != 0 && headNode is DelegatingNode) {
                            // Matching delegates are counted. The first is kept in headNode. From
                            // the second on, headNode and each further match go onto the vector,
                            // so none is skipped.
                            var count = 0
                            var child: Modifier.Node? = headNode.delegate
                            while (child != null) {
                                if ((child.kindSet and mask) != 0) {
                                    count++
                                    if (count == 1) {
                                        headNode = child
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = MutableVector<Modifier.Node>(16)
                                        }
                                        if (headNode != null) {
                                            mutableVector.add(headNode)
                                            headNode = null
                                        }
                                        mutableVector.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // A single matching delegate is visited next without using the stack.
                            if (count == 1) {
                                // headNode now holds the delegate, so the loop checks it without
                                // touching the stack.
                                continue
                            }
                        }
                        // After a semantics node, a non-matching node or several matching
                        // delegates, the next candidate is taken from the vector.
                        headNode = mutableVector.pop()
                    }
                }
                // Moving to parent continues the walk toward the head of the chain.
                node = node.parent
            }
        }
    }
}
