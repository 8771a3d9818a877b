/*
 * Tags the checkout progress title with one constant string, used both as the accessibility
 * content description and as the test tag for UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val CheckoutProgressSemantics: Function1<SemanticsPropertyReceiver, Unit> = object :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout Progress Bar Title"
        semantics.testTag = "Checkout Progress Bar Title"
    }
}
