/*
 * Labels a semantics receiver as the suggested replacement card, using one string for both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedReplacementSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Replacement Card"
        receiver.testTag = "Suggested Replacement Card"
    }
}
