/*
 * Semantics block for the home digital catalog subtitle, held as a single object instance.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeDigitalCatalogSubtitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Home Digital Catalog Subtitle"
        // The test tag repeats the description text, so tests can locate the node by it.
        semantics.testTag = "Home Digital Catalog Subtitle"
    }
}
