/*
 * Applies one fixed label string to a semantics receiver. The same value becomes both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BottomSheetCtaSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        val label = "Bottomsheet CTA LABEL"
        receiver.contentDescription = label
        receiver.testTag = label
    }
}
