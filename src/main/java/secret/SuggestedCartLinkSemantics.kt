package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Labels the closing link of the multi-milestone suggested-cart pop-up for screen readers and UI tests.
 */
object SuggestedCartLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Cart Closing Link"
        receiver.testTag = "Suggested Cart Closing Link"
    }
}
