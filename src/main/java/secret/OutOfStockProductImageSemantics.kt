/*
 * Labels an out-of-stock product image, with the same string as OutOfStockImageSemantics, as both
 * content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object OutOfStockProductImageSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    val semantics = receiver
    val contentDescription = "Out Of Stock Product Image"

    semantics.contentDescription = contentDescription
    semantics.testTag = contentDescription
  }
}
