/*
 * Tags the product details ganancia value with one string, used both as its accessibility
 * description and as its test tag, so screen readers and UI tests match the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GananciaSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            this.contentDescription = "Product Details Ganancia Value"
            testTag = "Product Details Ganancia Value"
        }
    }
}
