/*
 * Semantics block that gives one checkout element a single fixed string as both its accessibility
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val CheckoutClientNameSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Checkout Product Client Name"
    testTag = "Checkout Product Client Name"
}
