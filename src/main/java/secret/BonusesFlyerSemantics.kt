/*
 * Semantics block that labels a node "Bonuses Flyer" for accessibility.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesFlyerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Flyer"
        // Same string as the description, so UI tests find it by tag.
        receiver.testTag = "Bonuses Flyer"
    }
}
