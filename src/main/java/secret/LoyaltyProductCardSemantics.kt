/*
 * Semantics block that sets one fixed string as both the node's accessibility content description
 * and its test tag, so the node can be found by that one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object LoyaltyProductCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Loyalty program product card choose one cta"
        receiver.testTag = "Loyalty program product card choose one cta"
    }
}
