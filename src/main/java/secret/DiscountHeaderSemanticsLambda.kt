/*
 * Gives the discount scale header one string as both content description and test tag, so screen
 * readers and tests address it alike.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DiscountHeaderSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Discount scale header"
        receiver.testTag = "Discount scale header"
    }
}
