/*
 * Gives the upselling pop-up link one string as both its accessibility description and its test
 * tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

val UpsellingLinkSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    contentDescription = "Upselling Pop Up Link Cta"
    testTag = "Upselling Pop Up Link Cta"
}
