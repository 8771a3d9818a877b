/*
 * Semantics block for the bottom sheet close button that uses one label as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BottomSheetCloseSemantics5 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bottom Sheet Close Button"
        p1.testTag = "Bottom Sheet Close Button"
    }
}
