/*
 * Semantics block for the suggested product card tag that sets both its content description and
 * its test tag to one fixed text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedProductCardTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Product Card Tag"
        receiver.testTag = "Suggested Product Card Tag"
    }
}
