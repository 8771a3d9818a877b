/*
 * Marks a semantics node as the multi billing change date title, using one string for both
 * accessibility description and test lookup.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MultiBillingTitleSemanticsLambda : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Multi Billing Change Date Title"
        receiver.testTag = "Multi Billing Change Date Title"
    }
}
