/*
 * Semantics block that labels the bottom sheet close button, giving it the same text as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetCloseSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bottom Sheet Close Button"
        p1.testTag = "Bottom Sheet Close Button"
    }
}
