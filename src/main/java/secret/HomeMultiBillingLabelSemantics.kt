/*
 * Sets one string as both the content description and the test tag of this label, so tests and
 * screen readers find it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeMultiBillingLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Home Multi Billing First Order Label"
        semantics.testTag = "Home Multi Billing First Order Label"
    }
}
