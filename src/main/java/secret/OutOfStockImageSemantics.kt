/*
 * Gives an out-of-stock product image one string as both content description and test tag, so
 * tests can find it by either.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OutOfStockImageSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    val semantics = receiver
    val contentDescription = "Out Of Stock Product Image"

    semantics.contentDescription = contentDescription
    semantics.testTag = contentDescription
  }
}
