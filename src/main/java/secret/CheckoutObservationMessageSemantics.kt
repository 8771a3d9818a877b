/*
 * Semantics block that gives a checkout observation message one string as both content description
 * and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal val CheckoutObservationMessageSemantics: SemanticsPropertyReceiver.() -> Unit =
    {
        contentDescription = "Checkout Obervation Message"

        testTag = "Checkout Obervation Message"
    }
