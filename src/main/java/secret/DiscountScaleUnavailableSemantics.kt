/*
 * Sets one fixed text as both content description and test tag, so accessibility services and UI
 * tests identify the node by the same string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DiscountScaleUnavailableSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Discount scale data not available"
        receiver.testTag = "Discount scale data not available"
    }
}
