/*
 * Semantics block that attaches a description and an accessibility action to a node, choosing the
 * branch by an integer kind. Kinds 0 to 4 produce a click action, and every other value produces a
 * long-click action. In each branch the stored callback is wrapped in an ActionWrapper whose tag
 * number depends on the kind.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import unnamed.ActionWrapper

/**
 * Kinds 0 to 4 map to wrapper tags 4, 5, 6, 7 and 10. Any other value, including a negative one,
 * falls through to the long-click branch.
 */
internal class ClickableSemanticsSetter(
    private val description: String,
    private val onClickAction: Function0<Unit>,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // Kinds 0 to 4 set the description plus a click action, differing only in the
        // ActionWrapper tag. Each action runs the callback and reports the click as handled.
        when (kind) {
            0 -> {
                `$this$semantics`.contentDescription = description
                `$this$semantics`.onClick(null) { ActionWrapper(onClickAction, 4)(); true }
            }
            1 -> {
                `$this$semantics`.contentDescription = description
                `$this$semantics`.onClick(null) { ActionWrapper(onClickAction, 5)(); true }
            }
            2 -> {
                `$this$semantics`.contentDescription = description
                `$this$semantics`.onClick(null) { ActionWrapper(onClickAction, 6)(); true }
            }
            3 -> {
                `$this$semantics`.contentDescription = description
                `$this$semantics`.onClick(null) { ActionWrapper(onClickAction, 7)(); true }
            }
            4 -> {
                `$this$semantics`.contentDescription = description
                `$this$semantics`.onClick(null) { ActionWrapper(onClickAction, 10)(); true }
            }
            else -> {
                // This branch sets no contentDescription. The description becomes the long-click
                // label instead, and the wrapper tag is 11. For example, kind 9 gives a long-click
                // action labelled with the description.
                `$this$semantics`.onLongClick(description) { ActionWrapper(onClickAction, 11)(); true }
            }
        }
    }
}
