/*
 * Sets one fixed string as both the accessibility content description and the test tag, so UI
 * tests and screen readers find the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesProgressSubtitleSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "Bonuses Progress SubTitle"
        it.testTag = "Bonuses Progress SubTitle"
    }
}
