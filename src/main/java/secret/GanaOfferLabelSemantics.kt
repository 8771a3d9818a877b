/*
 * Semantics block for the Gana event offer label, assigning one string as both content description
 * and test tag so accessibility and UI tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GanaOfferLabelSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(circles: SemanticsPropertyReceiver) {
        with(circles) { this.contentDescription = "Gana Event Offer Label" }
        with(circles) { this.testTag = "Gana Event Offer Label" }
    }
}
