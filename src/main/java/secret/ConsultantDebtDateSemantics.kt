/*
 * Semantics block setting the consultant debt date label's content description and test tag to one
 * identical string, so tests can match either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ConsultantDebtDateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Consultant Info Debt Date Label"
        it.testTag = "Consultant Info Debt Date Label"
    }
}
