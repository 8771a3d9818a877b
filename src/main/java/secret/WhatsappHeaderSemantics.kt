/*
 * Gives the digital catalog header one string as both its accessibility description and its test
 * tag, so screen readers and UI tests find it by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object WhatsappHeaderSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Digital Catalog Whatsapp Commerce Header"
        it.testTag = "Digital Catalog Whatsapp Commerce Header"
    }
}
