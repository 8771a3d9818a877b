/*
 * Semantics block that labels the payment history movements text with one fixed string, used as
 * both accessibility description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PaymentHistoryLabelSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Payment history movements label"
        semantics.testTag = "Payment history movements label"
    }
}
