/*
 * Sets the same string as both contentDescription and testTag, so screen readers and UI tests
 * locate the first-order label by identical text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Home multi-billing first order label test tags. */
internal object HomeMultiBillingFirstOrderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Home Multi Billing First Order Label"
        semantics.testTag = "Home Multi Billing First Order Label"
    }
}
