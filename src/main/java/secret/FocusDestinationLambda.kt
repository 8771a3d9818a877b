/*
 * Tries to move focus to a given focus target node on behalf of a requesting node. The requester
 * itself yields false. Any other node must have a focus target among its ancestors, or the call
 * fails. The walk covers the node's own modifier chain and then each enclosing layout node's
 * chain. The node's custom focus logic runs next. A cancel sets the shared cancelled flag, and
 * when no custom result applies, a plain focus request runs and its outcome is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package secret

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.CustomDestinationResult
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.performCustomRequestFocus
import androidx.compose.ui.focus.performRequestFocus
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

import kotlin.jvm.internal.Ref

/**
 * The cancelled reference is shared with the caller and is only ever set to true here, never
 * reset, so a cancel stays visible through that Ref after invoke returns.
 */
class FocusDestinationLambda(
    val requester: FocusTargetNode,
    val requestFlags: FocusDirection,
    val cancelled: Ref.BooleanRef
) : (Any) -> Any {
    /**
     * Takes Any to fit the function type, so a node that is not a FocusTargetNode throws
     * ClassCastException. The Boolean result is returned boxed as Any.
     */
    override fun invoke(node: Any): Any {
        val it = node as FocusTargetNode
        var result = true
        return when {
            // Reaching the requester itself returns false and skips both the ancestor check and
            // any focus request.
            it == requester -> {
                false
            }

            else -> {
                // Search the ancestors for the nearest focus target; the destination must not be the root.
                val focusTargetMask = 1024
                // The ancestor walk below needs an attached node; a detached one throws
                // IllegalStateException with this message.
                check(it.node.isAttached) { "visitAncestors called on an unattached node" }
                // Starts at the node's own parent in its modifier chain, so the node itself never
                // counts as its own ancestor.
                var ancestor: Modifier.Node? = it.node.parent
                var layoutNode: LayoutNode? = it.requireLayoutNode()
                var focusTarget: Modifier.Node? = null
                search@ while (layoutNode != null) {
                    // The head's aggregate child kind set shows whether any node in this layout
                    // node's chain carries the focus-target mask bit; if none does, the whole
                    // chain is skipped.
                    if (layoutNode.nodes.head.aggregateChildKindSet and focusTargetMask != 0) {
                        while (ancestor != null) {
                            // Only ancestors whose own kind set has the bit are searched, together
                            // with their delegates.
                            if (ancestor.kindSet and focusTargetMask != 0) {
                                var current: Modifier.Node? = ancestor
                                var stack: MutableVector<Modifier.Node>? = null
                                while (current != null) {
                                    // The first FocusTargetNode found, directly or through a
                                    // delegate, ends the whole search through the labelled break.
                                    if (current is FocusTargetNode) {
                                        focusTarget = current
                                        break@search
                                    }
                                    // Delegates that have the bit are counted, and a single one is
                                    // followed directly without allocating the stack.
                                    if (current.kindSet and focusTargetMask != 0 && current is DelegatingNode) {
                                        var count = 0
                                        var delegate = current.delegate
                                        while (delegate != null) {
                                            if (delegate.kindSet and focusTargetMask != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    // With two or more matching delegates, the first one
                                                    // (held in current) and every later one are pushed
                                                    // on a lazily created stack. For example, matching
                                                    // delegates d1, d2 and d3 give the stack [d1, d2,
                                                    // d3], which is then taken as d3, d2, d1.
                                                    if (stack == null) {
                                                        stack = MutableVector<Modifier.Node>(16)
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the loop runs again
                                        // with current set to it.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // With no single delegate to follow, the search resumes from
                                    // the most recently pushed node, or this ancestor's search
                                    // ends when the stack is empty.
                                    current = if (stack == null || stack.isEmpty()) {
                                        null
                                    } else {
                                        stack.removeAt(stack.lastIndex)
                                    }
                                }
                            }
                            ancestor = ancestor.parent
                        }
                    }
                    // Once this layout node's chain is exhausted, the search continues at the
                    // parent layout node's tail, its last modifier node, and it ends after the
                    // root, whose parent is null.
                    layoutNode = layoutNode.parent
                    ancestor = layoutNode?.nodes?.tail
                }

                // No focus target above the node means the search reached the root, which is not a
                // valid destination, so error throws IllegalStateException.
                if (focusTarget == null) {
                    error("Focus search landed at the root.")
                }

                // A redirect keeps result true without a focus request here, and both cancel
                // results also return true but set the shared flag.
                when (it.performCustomRequestFocus(requestFlags)) {
                    CustomDestinationResult.Redirected -> {}

                    CustomDestinationResult.Cancelled,
                    CustomDestinationResult.RedirectCancelled -> cancelled.element = true

                    // Focus is requested on the node directly only when no custom destination
                    // applies, and that request's success becomes the result.
                    CustomDestinationResult.None ->
                        result = it.performRequestFocus()
                }
                result
            }
        }
    }
}
