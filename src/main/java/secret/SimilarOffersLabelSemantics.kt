package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SimilarOffersLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // One literal serves as both description and test tag; change them together.
        `$this$semantics`.contentDescription = "SLP Similar Offers Label"
        `$this$semantics`.testTag = "SLP Similar Offers Label"
    }
}
