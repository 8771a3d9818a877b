/*
 * Semantics block for the view-more-offers button icon that sets one string as both the
 * accessibility description and the test tag, so either one locates the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object OfferMoreIconSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {

        receiver.contentDescription = "Gana Event Offer View More Offer Buttons ICON"

        receiver.testTag = "Gana Event Offer View More Offer Buttons ICON"
    }
}
