/*
 * Semantics block that uses the same fixed string as the content description and the test tag, so
 * UI tests can find the digital catalog report call-to-action.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DigitalCatalogReportSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Summary View Report Cta"
        receiver.testTag = "Digital Catalog Summary View Report Cta"
    }
}
