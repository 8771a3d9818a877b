/*
 * Semantics block for the suggested replacement card title that sets one string as both content
 * description and test tag, so both find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedReplacementTitleSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Replacement Card Title"
        receiver.testTag = "Suggested Replacement Card Title"
    }
}
