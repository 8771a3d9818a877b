/*
 * Semantics block that gives the festival reward card's chosen button one fixed string as both its
 * content description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object FestivalRewardSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Elegido Button"
        receiver.testTag = "Festival Reward Card Elegido Button"
    }
}
