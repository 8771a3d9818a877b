/*
 * Applies fixed accessibility and test semantics to the price text on a festival reward product
 * card.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object FestivalRewardPriceSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Content description and test tag share one string, so tests can find the price the same
        // way assistive services announce it.
        run {
            semantics.contentDescription = "Festival Reward Card Product Price"
            semantics.testTag = "Festival Reward Card Product Price"
        }
    }
}
