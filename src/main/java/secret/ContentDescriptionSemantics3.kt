/*
 * Semantics block that sets one fixed string as both the content description and the test tag, so
 * accessibility services and UI tests find the same node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ContentDescriptionSemantics3 : (SemanticsPropertyReceiver)->Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        contentDescription = "Checkout Pedio Reminder notification Title"
        testTag = "Checkout Pedio Reminder notification Title"

    }
}
