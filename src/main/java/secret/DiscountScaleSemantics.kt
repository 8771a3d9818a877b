/*
 * Semantics block that labels the discount scale range element for accessibility services and UI
 * tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DiscountScaleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same text serves as description and test tag.
        receiver.contentDescription = "Discount scale discount range"
        receiver.testTag = "Discount scale discount range"
    }
}
