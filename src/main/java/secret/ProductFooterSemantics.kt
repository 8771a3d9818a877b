/*
 * Gives the product card footer one fixed label, used both as its content description and as its
 * test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductFooterSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Product Card Product Footer"
        semantics.testTag = "Product Card Product Footer"
    }
}
