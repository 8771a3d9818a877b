/*
 * Gives the billed date element one string as both its accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val BilledDateSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    contentDescription = "Multi Billing Billed Date"
    testTag = "Multi Billing Billed Date"
}
