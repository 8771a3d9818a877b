/*
 * Semantics block for the level card title that uses one string as both its accessibility
 * description and the test tag UI tests match on.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object BonusesClubLevelTitleSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Bonuses Club Brillante Level Card Title"
        p1.testTag = "Bonuses Club Brillante Level Card Title"
    }
}
