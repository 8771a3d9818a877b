/*
 * Applies one fixed label as both content description and test tag, so accessibility services and
 * UI tests find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantDebtSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        p.contentDescription = "Consultant Info Debt Track Order Cta Label"
        p.testTag = "Consultant Info Debt Track Order Cta Label"
    }
}
