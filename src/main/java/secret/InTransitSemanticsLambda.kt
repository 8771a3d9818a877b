/*
 * Gives a node the same content description and test tag for the in-transit order tracking state.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val myOrderInTransitSemantics: SemanticsPropertyReceiver.() -> Unit = {
	contentDescription = "My order tracking in transit state"
	testTag = "My order tracking in transit state"
}
