/*
 * Semantics block for the checkout sheet's reserve button that sets one identical string as both
 * the content description and the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutReserveSemantics : Function1<SemanticsPropertyReceiver, Unit> {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		val description = "Checkout BottomSheet " + "Reserve Button Lable"
		receiver.contentDescription = description
		// UI tests find the node by this tag, and screen readers announce the same text.
		val tag = "Checkout BottomSheet " + "Reserve Button Lable"
		receiver.testTag = tag
	}
}
