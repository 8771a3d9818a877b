/*
 * Semantics block that gives the festival reward card's product quantity a content description and
 * an identical test tag, so UI tests can find it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardQuantitySemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        it: SemanticsPropertyReceiver,
    ) {
        it.contentDescription = "Festival Reward Card Produt Qantity"
        it.testTag = "Festival Reward Card Produt Qantity"
    }
}
