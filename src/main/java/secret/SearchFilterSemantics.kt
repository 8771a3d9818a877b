/*
 * Sets a node's content description and test tag to one fixed text, so it can be applied as a
 * semantics block.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SearchFilterSemantics : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = "SLP Result Filter by"
        // Tag lookups in tests must use this exact string.
        properties.testTag = "SLP Result Filter by"
    }
}
