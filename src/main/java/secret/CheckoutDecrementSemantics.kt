/*
 * Semantics block that gives the checkout decrement button the same accessibility description and
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val CheckoutDecrementSemantics: SemanticsPropertyReceiver.() -> Unit = {
	this.contentDescription = "Checkout Product Decrement Button"
	this.testTag = "Checkout Product Decrement Button"
}
