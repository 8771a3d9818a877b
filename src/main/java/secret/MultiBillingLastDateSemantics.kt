/*
 * Gives the multi-billing last-date title one text as both its content description, so
 * accessibility services and UI tests find it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val MultiBillingLastDateSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    this.contentDescription = "Multi Billing Last Date Title"
    this.testTag = "Multi Billing Last Date Title"
}
