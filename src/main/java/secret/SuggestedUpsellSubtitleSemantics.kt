/*
 * Semantics block that gives the suggested cart upselling subtitle one string as both its content
 * description and its test tag, so accessibility services and UI tests match the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SuggestedUpsellSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Suggested Cart Upselling Subitle"
        p1.testTag = "Suggested Cart Upselling Subitle"
    }
}
