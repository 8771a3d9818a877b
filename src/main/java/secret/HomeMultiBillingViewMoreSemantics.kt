/*
 * Semantics block that sets both the accessibility description and the test tag of the home
 * multi-billing view-more option to one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val HomeMultiBillingViewMoreSemantics = fun SemanticsPropertyReceiver.() {
    contentDescription = "Home Multi Billing View More Option"
    testTag = "Home Multi Billing View More Option"
}
