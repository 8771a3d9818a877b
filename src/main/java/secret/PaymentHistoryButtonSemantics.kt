/*
 * Gives a node one fixed string as both its content description and its test tag, so tests and
 * accessibility services see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PaymentHistoryButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Payment history button label"
        semantics.testTag = "Payment history button label"
    }
}
