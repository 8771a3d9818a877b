/*
 * Semantics block that gives the campaign call-to-action one string as both its content
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val CampaignCtaSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Home Multi Billing Change Campaign CTA"
    testTag = "Home Multi Billing Change Campaign CTA"
}
