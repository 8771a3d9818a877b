/*
 * Semantics block that labels the home multi-billing first-order label with one identical string
 * used as both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val HomeBillingLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Home Multi Billing First Order Label"
    testTag = "Home Multi Billing First Order Label"
}
