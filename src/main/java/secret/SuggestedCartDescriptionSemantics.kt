package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Labels the description of the multi-milestone suggested-cart pop-up for screen readers and UI tests.
 */
object SuggestedCartDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Cart Description"
        receiver.testTag = "Suggested Cart Description"
    }
}
