/*
 * Labels the suggested cart dismiss control with one fixed string, used as both content
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedCartDismissSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Home Suggested Cart Dismiss Label"
        p1.testTag = "Home Suggested Cart Dismiss Label"
    }

}
