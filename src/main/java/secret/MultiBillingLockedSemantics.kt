/*
 * Semantics block that sets one fixed string as both a node's content description and its test
 * tag, for a locked multi billing date.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val MultiBillingLockedSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Multi Billing Locked Date"
    testTag = "Multi Billing Locked Date"
}
