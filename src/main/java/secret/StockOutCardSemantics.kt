/*
 * Semantics block marking a node with one fixed label, used both as content description and as
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object StockOutCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "STOCK OUT PRODUCT CARD CUV"
        receiver.testTag = "STOCK OUT PRODUCT CARD CUV"
    }
}
