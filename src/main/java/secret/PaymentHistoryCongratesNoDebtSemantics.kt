package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Description and test tag share one string, so screen readers and tests see the same label.
 */
object PaymentHistoryCongratesNoDebtSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Payment history congrats no debt text"
        receiver.testTag = "Payment history congrats no debt text"
    }
}
