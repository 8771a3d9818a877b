/*
 * Gives the search results "see more" button one label, used for both test lookup and
 * accessibility.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchSeeMoreSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val tag = "SLP Result See more Result Button"
        // The same string serves as the test tag and the content description.
        semantics.testTag = tag
        semantics.contentDescription = tag
    }
}
