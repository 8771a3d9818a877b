package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the earnings message under the earning text; one string serves as both description and test tag.
 */
object EarningsMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Earnings And Incentives Earning Message"
        receiver.testTag = "Earnings And Incentives Earning Message"
    }
}
