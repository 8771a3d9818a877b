/*
 * Semantics block that gives the digital catalog video banner footer one label, used both as
 * accessibility description and as test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DigitalCatalogBannerFooterSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Video Banner Footer"
        receiver.testTag = "Digital Catalog Video Banner Footer"
    }
}
