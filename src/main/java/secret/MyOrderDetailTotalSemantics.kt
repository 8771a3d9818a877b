/*
 * Semantics block for the total on the order detail, held as a single object instance.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object MyOrderDetailTotalSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "My order detail total"
        // The test tag matches the description, so tests can locate the node by it.
        semantics.testTag = "My order detail total"
    }
}
