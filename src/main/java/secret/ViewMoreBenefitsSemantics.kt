/*
 * Labels the benefits view-more/view-less control with one string, used as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ViewMoreBenefitsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "CB Benefits viewmore viewless"
        receiver.testTag = "CB Benefits viewmore viewless"
    }
}
