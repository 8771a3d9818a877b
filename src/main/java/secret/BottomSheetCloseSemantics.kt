/*
 * Labels the bottom sheet close button with one string, used both as its accessibility description
 * and as its test tag, so screen readers and UI tests find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetCloseSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        with(semantics) {
            this.contentDescription = "Bottom Sheet Close Button"
            testTag = "Bottom Sheet Close Button"
        }
    }
}
