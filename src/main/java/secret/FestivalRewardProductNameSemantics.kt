/*
 * Applies one fixed label as both the accessibility content description and the test tag of
 * whatever semantics receiver it is invoked on.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardProductNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Product Name"
        receiver.testTag = "Festival Reward Card Product Name"
    }
}
