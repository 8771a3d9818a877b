/*
 * Gives a semantics node one string as both its content description and its test tag, so screen
 * readers and UI tests address the product details text the same way.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductDetailsTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics:SemanticsPropertyReceiver) {
        semantics.contentDescription = "Product Details Details Text"
        semantics.testTag = "Product Details Details Text"
    }
}
