/*
 * Gives the multi-billing bottom sheet's confirm button one string that serves as both its
 * accessibility description and its test tag, so screen readers and UI tests find it by the same
 * text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutConfirmSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription =
            "Checkout Multi Billing Bottom Sheet Confirmation Button"
        properties.testTag =
            "Checkout Multi Billing Bottom Sheet Confirmation Button"
    }
}
