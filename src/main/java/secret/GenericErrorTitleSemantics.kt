/*
 * Semantics block that sets the same exact string, spacing included, as both the content
 * description and the test tag of a composable.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object GenericErrorTitleSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Generic Error  Title"
        semantics.testTag = "Generic Error  Title"
    }
}
