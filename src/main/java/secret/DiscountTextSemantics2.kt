package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the discount text on the discount scale screen: description and test tag share one text.
 */
object DiscountTextSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Discount scale discount text"
        receiver.testTag = "Discount scale discount text"
    }
}
