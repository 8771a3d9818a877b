/*
 * Semantics block that gives a node one fixed string as both its accessibility description and its
 * test tag, so screen readers and UI tests find it by the same name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Sets contentDescription / testTag "Bonuses Product Card Missing Score Button". */
object BonusesMissingScoreSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Product Card Missing Score Button"
        // The tag repeats the description; changing only one makes them differ.
        receiver.testTag = "Bonuses Product Card Missing Score Button"
    }
}
