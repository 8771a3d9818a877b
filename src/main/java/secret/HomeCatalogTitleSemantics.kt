/*
 * Sets the same fixed text as content description and test tag, so accessibility services and UI
 * tests match the node by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeCatalogTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Digital Catalog Title"
        receiver.testTag = "Home Digital Catalog Title"
    }
}
