/*
 * Semantics block that gives a node the same fixed string as both its accessibility description
 * and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object AccountBlockedTitleSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Account Blocked Title"
        semantics.testTag = "Account Blocked Title"
    }
}
