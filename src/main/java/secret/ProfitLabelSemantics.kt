package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Marks the product card's profit ("Ganancia") label; the description and the test tag are the
 * same string.
 */
object ProfitLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Card Profit Label"
        receiver.testTag = "Product Card Profit Label"
    }
}
