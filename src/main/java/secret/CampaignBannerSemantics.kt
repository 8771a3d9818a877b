/*
 * Semantics block that gives a node one fixed string as both its accessibility description and its
 * test tag, so tests and screen readers match the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CampaignBannerSemantics : Function1<SemanticsPropertyReceiver, Any> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "My order and campaign banner campaign text"
        semantics.testTag = "My order and campaign banner campaign text"
    }
}
