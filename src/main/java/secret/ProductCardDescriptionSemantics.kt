/*
 * Gives the product card's description node the same string as content description and test tag,
 * so screen readers and UI tests can find it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductCardDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Product Card Product Description"
        it.testTag = "Product Card Product Description"
    }
}
