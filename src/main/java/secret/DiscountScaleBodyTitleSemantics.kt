/*
 * A semantics block that gives a node one fixed string as both its content description and its
 * test tag, so tests and accessibility read the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DiscountScaleBodyTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Discount scale body title"
        receiver.testTag = "Discount scale body title"
    }
}
