/*
 * Semantics block that gives the checkout bottom sheet subtitle one fixed string as both its
 * accessibility description and its test tag, so UI tests can find it either way.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout BottomSheet Subtitle"
        receiver.testTag = "Checkout BottomSheet Subtitle"
    }
}
