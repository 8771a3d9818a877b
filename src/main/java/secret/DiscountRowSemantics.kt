package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Tags the close row of the discount-achieved screen for UI tests.
 */
object DiscountRowSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "checkout_discount_close_row"
    }
}
