/*
 * Semantics block giving a Compose node one fixed string as both accessibility description and
 * test tag, so tests find it by that text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesClubLevelCardSemantics: Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.contentDescription = "Bonuses Club Brillante Level Card Description"
    it.testTag = "Bonuses Club Brillante Level Card Description"
  }
}
