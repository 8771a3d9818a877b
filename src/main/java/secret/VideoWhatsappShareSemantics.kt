/*
 * Semantics block that writes one fixed string to a node's content description and its test tag,
 * so tests and accessibility services find it by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object VideoWhatsappShareSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Video Player Whatsapp Share Cta"
        receiver.testTag = "Video Player Whatsapp Share Cta"
    }
}
