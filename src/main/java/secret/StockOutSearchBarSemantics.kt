/*
 * Semantics block that sets one fixed string as both content description and test tag for the
 * stock-out search bar.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object StockOutSearchBarSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "STOCK OUT PRODUCT SEARCH BAR"
        receiver.testTag = "STOCK OUT PRODUCT SEARCH BAR"
    }
}
