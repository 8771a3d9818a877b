/*
 * Gives a semantics receiver one string as both content description and test tag, so accessibility
 * services and tests find the label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DebtDateLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Consultant Info Debt Date Label"
        receiver.testTag = "Consultant Info Debt Date Label"
    }
}
