/*
 * Semantics block that gives a node the same fixed label as both its content description and its
 * test tag, for the multi-billing campaign change button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics: contentDescription and testTag = "Home Multi Billing Change Campaign CTA" */
internal object HomeMultiBillingCtaSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Multi Billing Change Campaign CTA"
        receiver.testTag = "Home Multi Billing Change Campaign CTA"
    }
}
