/*
 * Uses one string for both the content description and the test tag of the similar offers label,
 * so accessibility and tests share it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SimilarOffersLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "SLP Similar Offers Label"
        receiver.testTag = "SLP Similar Offers Label"
    }
}
