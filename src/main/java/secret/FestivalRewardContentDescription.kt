/*
 * Semantics block that sets one fixed string as both the node's content description and its test
 * tag, so screen readers and UI tests identify it by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardContentDescription :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {

        p0.contentDescription = "Festival Reward Card Elegido Button"
        p0.testTag = "Festival Reward Card Elegido Button"
    }
}
