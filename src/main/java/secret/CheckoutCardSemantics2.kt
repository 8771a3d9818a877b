/*
 * Semantics block that marks a checkout card for accessibility and UI tests, using one text for
 * both description and tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutCardSemantics2 : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout Card"
        p1.testTag = "Checkout Card"
    }

}
