/*
 * Gives the bonus points-earned label one string as both content description and test tag, for
 * screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PointsEarnedLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Bonuses Points Earned Label"
        receiver.testTag = "Bonuses Points Earned Label"
    }
}
