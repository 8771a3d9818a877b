/*
 * Sets the content description and the test tag to the same fixed label, so accessibility services
 * and UI tests read one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardCardSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Elegir Button"
        receiver.testTag = "Festival Reward Card Elegir Button"
    }
}
