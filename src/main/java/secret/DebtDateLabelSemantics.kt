/*
 * Sets one fixed string as both the content description and the test tag, so screen readers and UI
 * tests find the debt date label by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DebtDateLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        action: SemanticsPropertyReceiver,
    ) {
        action.contentDescription = "Consultant Info Debt Date Label"
        action.testTag = "Consultant Info Debt Date Label"
    }
}
