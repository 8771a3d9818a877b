/*
 * Assigns one fixed label to a special events grid image as both content description and test tag,
 * for accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SpecialEventsGridImageSemantics: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Gana Spacial Events Grid Image"
        receiver.testTag = "Gana Spacial Events Grid Image"
    }
}
