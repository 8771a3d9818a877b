/*
 * Sets the content description and the test tag to the same label, so accessibility services and
 * UI tests find this title by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DigitalCatalogSummaryTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            "Digital Catalog Summary Title"
        receiver.testTag =
            "Digital Catalog Summary Title"
    }
}
