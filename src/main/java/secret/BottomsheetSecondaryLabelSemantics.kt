/*
 * Semantics block that labels the secondary button of a bottom sheet.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomsheetSecondaryLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // The same string serves both screen readers and test lookups, so changing it affects
        // both.
        semanticsPropertyReceiver.contentDescription = "Bottomsheet Secondary ButtonLabel"
        semanticsPropertyReceiver.testTag = "Bottomsheet Secondary ButtonLabel"
    }
}
