/*
 * Semantics block that sets both the content description and the test tag of the pop-up
 * description node to one identical text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object UpsellingPopUpDescriptionSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Upselling Pop Up Description Text"
        receiver.testTag = "Upselling Pop Up Description Text"
    }
}
