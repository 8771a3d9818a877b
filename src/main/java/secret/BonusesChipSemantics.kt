/*
 * Semantics block that sets one fixed label as both the accessibility content description and the
 * test tag, so screen readers and UI tests identify the same filter chip title.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesChipSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Filterchip title"
        receiver.testTag = "Bonuses Filterchip title"
    }
}
