/*
 * Semantics block that gives a node the same text as both its accessibility description and its
 * test tag, so screen readers and UI tests share one label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object FilterSheetTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Filter Sheet Title"
        receiver.testTag = "Filter Sheet Title"
    }
}
