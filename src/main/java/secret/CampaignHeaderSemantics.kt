/*
 * Semantics block for the current campaign header that sets one string as both the accessibility
 * description and the test tag, so either one locates the node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object CampaignHeaderSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {

        receiver.contentDescription = "Digital Catalog Current Campaign Header"

        receiver.testTag = "Digital Catalog Current Campaign Header"
    }
}
