/*
 * Gives the suggested cart upselling title one fixed string as both its accessibility description
 * and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Applies [contentDescription] and [testTag] to the semantics receiver.
 */
object SuggestedCartUpsellingTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Tests can find the node by either property.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Suggested Cart Upselling Title"
        semantics.testTag = "Suggested Cart Upselling Title"
    }
}
