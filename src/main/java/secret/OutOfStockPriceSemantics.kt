/*
 * Gives an out-of-stock price element the same fixed text as both its accessibility description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import kotlin.Unit

internal object OutOfStockPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Out Of Stock Product Price"
        receiver.testTag = "Out Of Stock Product Price"
    }
}
