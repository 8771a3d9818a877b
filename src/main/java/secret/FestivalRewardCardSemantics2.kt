/*
 * Semantics block for the festival reward card's button, setting one fixed string as both its
 * accessibility content description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardCardSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Festival Reward Card Elegir Button"
        receiver.testTag = "Festival Reward Card Elegir Button"
    }
}
