/*
 * Semantics block for the payment history expiration date, giving it one identical string as
 * content description and test tag so UI tests and screen readers find it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PaymentHistoryExpirationSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.contentDescription = "Payment history expiration date"
        props.testTag = "Payment history expiration date"
    }
}
