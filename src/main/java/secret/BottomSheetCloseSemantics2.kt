/*
 * Semantics block for a bottom sheet close button that sets one label as both the accessibility
 * content description and the test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetCloseSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bottom Sheet Close Button"
        p1.testTag = "Bottom Sheet Close Button"
    }
}
