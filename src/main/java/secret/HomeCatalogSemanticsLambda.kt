/*
 * Sets both content description and test tag to the same literal, so UI tests find this node only
 * by exactly that text, spelling included.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object HomeCatalogSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Home Digital Catelog Whatsapp Chatter"
        receiver.testTag = "Home Digital Catelog Whatsapp Chatter"
    }
}
