/*
 * Semantics lambda that gives the checkout bottom sheet title one fixed string as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CheckoutBottomSheetTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Checkout BottomSheet Title"
        p1.testTag = "Checkout BottomSheet Title"
    }
}
