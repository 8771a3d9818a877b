/*
 * Marks the bottom sheet's close button for accessibility services and UI tests by giving its
 * semantics node one string as both content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BottomSheetCloseButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Bottom Sheet Close Button"
        it.testTag = "Bottom Sheet Close Button"
    }
}
