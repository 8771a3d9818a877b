/*
 * Gives a node one fixed string as both its accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val CheckoutProductSemantics: SemanticsPropertyReceiver.() -> Unit = {
            contentDescription = "Checkout Product Description"
            testTag = "Checkout Product Description"
        }
