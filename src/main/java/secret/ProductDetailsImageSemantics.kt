/*
 * Semantics block that sets one string, naming the product details image, as both its
 * accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductDetailsImageSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Details Image"
        receiver.testTag = "Product Details Image"
    }
}
