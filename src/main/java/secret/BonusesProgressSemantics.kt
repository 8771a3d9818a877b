/*
 * Semantics block that applies one fixed title string to a node as both its accessibility content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusesProgressSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "Bonuses Progress Title"
        // Tests can locate the node by this same text.
        `$this$semantics`.testTag = "Bonuses Progress Title"
    }
}
