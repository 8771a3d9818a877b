/*
 * Labels the suggested-cart title with the same fixed string as both its content description and
 * its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SuggestedCartTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Tests can find the node by either property.
        it.contentDescription = "Suggested Cart Title"
        it.testTag = "Suggested Cart Title"
    }
}
