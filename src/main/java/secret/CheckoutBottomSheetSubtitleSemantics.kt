/*
 * Semantics block for the checkout bottom sheet subtitle, held as a single object instance.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CheckoutBottomSheetSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Checkout BottomSheet Subtitle"
        // The test tag reuses the description text, so tests can find the node by it.
        semantics.testTag = "Checkout BottomSheet Subtitle"
    }
}
