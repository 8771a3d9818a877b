/*
 * Gives the error icon the same fixed string as both its content description and its test tag, so
 * accessibility services and UI tests see one name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ErrorIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Suggested Replacement Card Error Icon"
        receiver.testTag = "Suggested Replacement Card Error Icon"
    }
}
