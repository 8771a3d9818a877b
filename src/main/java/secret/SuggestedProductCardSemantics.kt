/*
 * Compose semantics block that sets one fixed string as both the node's accessibility content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedProductCardSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Suggested Product Card Gana Label"
        semantics.testTag = "Suggested Product Card Gana Label"
    }
}
