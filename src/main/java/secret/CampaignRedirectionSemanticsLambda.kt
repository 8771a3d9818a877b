/*
 * Semantics block for the digital catalog campaign redirection element: sets the description read
 * by screen readers and the test tag to the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CampaignRedirectionSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Digital Catalog Campaign Redirection"
        semantics.testTag = "Digital Catalog Campaign Redirection"
    }
}
