/*
 * Screen readers announce the same literal that UI tests use to find the node, because the
 * description and the test tag both receive it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

// Setzt Inhaltsbeschreibung und Test-Tag des Checkout-Hinweistitels.
object CheckoutMessageSemantics: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "Checkout Obervation Message Title"
        `$this$semantics`.testTag = "Checkout Obervation Message Title"
    }
}
