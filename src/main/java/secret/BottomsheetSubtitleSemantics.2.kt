/*
 * Gives a semantics node one string as both its content description and its test tag, so screen
 * readers and UI tests find the bottom sheet subtitle by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BottomsheetSubtitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        semantics:SemanticsPropertyReceiver
    ) {
        semantics.contentDescription = "Bottomsheet Subtitle"
        semantics.testTag = "Bottomsheet Subtitle"
    }
}
