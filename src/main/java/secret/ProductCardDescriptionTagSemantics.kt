/*
 * Gives a product card's product description node a matching content description and test tag, so
 * screen readers and tests can look it up.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ProductCardDescriptionTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Product Card Product Description"
        it.testTag = "Product Card Product Description"
    }
}
