/*
 * A semantics block for the terms-and-conditions element of the checkout bottom sheet. It sets one
 * identical string as both content description and test tag, so accessibility services and UI
 * tests find the element by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object TermsConditionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout BottomSheet TermsCondition3"
        receiver.testTag = "Checkout BottomSheet TermsCondition3"
    }
}
