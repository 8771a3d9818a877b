/*
 * Sets one string as both the content description read by accessibility services and the test tag
 * UI tests use to find the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeMultiBillingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Home Multi Billing Available Message"
        semanticsPropertyReceiver.testTag = "Home Multi Billing Available Message"
    }
}
