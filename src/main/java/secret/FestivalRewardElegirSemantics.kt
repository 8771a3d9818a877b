/*
 * Labels the festival reward card's Elegir button with identical content description and test tag,
 * letting accessibility services and UI tests match one text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardElegirSemantics  :(SemanticsPropertyReceiver) -> Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Elegir Button"
        receiver.testTag= "Festival Reward Card Elegir Button"
    }
}
