/*
 * Semantics block for the consultant debt date label that sets one identical string as both
 * accessibility description and test tag, so both find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantDebtDateLabelSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Consultant Info Debt Date Label"
        receiver.testTag = "Consultant Info Debt Date Label"
    }
}
