/*
 * Semantics block that sets one fixed string as both content description and test tag for a
 * product card tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardTagSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Product Card Tag tag"
        receiver.testTag = "Product Card Tag tag"
    }
}
