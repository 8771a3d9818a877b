package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics of the WhatsApp commerce banner image; one literal serves both contentDescription and
 * testTag.
 */
object WhatsappBannerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Digital Catalog Whatsapp Commerce Banner"
        it.testTag = "Digital Catalog Whatsapp Commerce Banner"
    }
}
