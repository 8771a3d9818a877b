/*
 * Sets one fixed text as both the accessibility content description and the test tag of a Compose
 * semantics receiver.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ContentDescriptionSemantics4 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Suggested Cart Label"
        semantics.testTag = "Suggested Cart Label"
    }
}
