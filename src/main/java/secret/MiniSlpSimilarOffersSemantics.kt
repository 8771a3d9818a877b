package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * An object representing a lambda function that sets the content description and test tag for the
 * Mini SLP Similar Offers label.
 */
internal object MiniSlpSimilarOffersSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both properties use the same string, so UI tests and screen readers find the label by
        // identical text.
        semantics.contentDescription = "Mini SLP Similar Offers Label"
        semantics.testTag = "Mini SLP Similar Offers Label"
    }
}
