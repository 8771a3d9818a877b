/*
 * Semantics block for the other-offers label, giving accessibility services and UI tests the same
 * identifying string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val OtherOffersLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Festival Landing Other Offers Label"
    testTag = "Festival Landing Other Offers Label"
}
