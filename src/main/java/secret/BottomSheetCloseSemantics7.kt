/*
 * Puts one fixed string on the bottom sheet close button as both its accessibility description and
 * its test tag, so UI tests and screen readers see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetCloseSemantics7 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bottom Sheet Close Button"
        receiver.testTag = "Bottom Sheet Close Button"
    }
}
