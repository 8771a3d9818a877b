/*
 * Sets one fixed string as both the content description and the test tag, so UI tests and
 * accessibility services see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object DigitalCatalogCopyLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    public override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Digital Catalog Copy Link"
        semantics.testTag = "Digital Catalog Copy Link"
    }

}
