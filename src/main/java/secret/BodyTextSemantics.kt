package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the body text on the discount scale screen: description and test tag share one text.
 */
object BodyTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Discount scale body text"
        receiver.testTag = "Discount scale body text"
    }
}
