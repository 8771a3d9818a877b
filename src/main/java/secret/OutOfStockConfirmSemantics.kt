/*
 * Semantics block that gives the out-of-stock confirm button one string as both its accessibility
 * description and its test tag, so tests can find it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OutOfStockConfirmSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Out Of Stock Confirm Button"
        receiver.testTag = "Out Of Stock Confirm Button"
    }
}
