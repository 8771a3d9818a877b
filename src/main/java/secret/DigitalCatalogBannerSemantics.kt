/*
 * Gives the banner image node one fixed string as both its accessibility content description and
 * its test tag, so screen readers and UI tests find it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the digital catalog video banner image.
 */
object DigitalCatalogBannerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Digital Catalog Video Banner Image"
        semanticsPropertyReceiver.testTag = "Digital Catalog Video Banner Image"
    }
}
