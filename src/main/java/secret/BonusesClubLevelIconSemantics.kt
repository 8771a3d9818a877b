/*
 * Applies a fixed accessibility label and test tag to a club level card title icon.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesClubLevelIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The description and test tag share one string, so screen readers and UI tests locate the
        // icon by the same text.
        semantics.contentDescription = "Bonuses Club Brillante Level Card Title Icon"
        semantics.testTag = "Bonuses Club Brillante Level Card Title Icon"
    }
}
