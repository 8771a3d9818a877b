/*
 * Puts one fixed string on the suggested cart subtitle as both its accessibility description and
 * its test tag, so tests can find it by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedCartSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Cart Subtitle"
        receiver.testTag = "Suggested Cart Subtitle"
    }
}
