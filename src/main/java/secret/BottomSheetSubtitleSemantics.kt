/*
 * Supplies the semantics block for a bottom sheet subtitle, setting one identical label as both
 * its accessibility content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProps: SemanticsPropertyReceiver) {
        semanticsProps.contentDescription = "Bottomsheet Subtitle"
        semanticsProps.testTag = "Bottomsheet Subtitle"
    }
}
