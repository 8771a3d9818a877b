/*
 * Gives the campaign list node the same fixed string as its accessibility description and its test
 * tag, so tests locate it by that visible label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/** Semantics block for the campaign banner list. */
internal object CampaignListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "My order and campaign banner campaign list"
        p1.testTag = "My order and campaign banner campaign list"
    }
}
