/*
 * Labels the close button with one fixed string, used as both its screen reader description and
 * its test tag, so tests and accessibility match.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics block for the bottom sheet close button. */
internal object BottomSheetCloseSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bottom Sheet Close Button"
        p1.testTag = "Bottom Sheet Close Button"
    }
}
