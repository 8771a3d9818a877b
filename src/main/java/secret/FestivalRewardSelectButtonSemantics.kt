/*
 * Semantics block for the festival reward select button, which uses one string as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardSelectButtonSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Elegido Button"
        receiver.testTag = "Festival Reward Card Elegido Button"
    }
}
