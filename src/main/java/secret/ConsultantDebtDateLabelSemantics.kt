/*
 * Gives one label the same fixed string as both its content description and its test tag, so
 * accessibility services and UI tests see one name.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object ConsultantDebtDateLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Consultant Info Debt Date Label"
        receiver.testTag = "Consultant Info Debt Date Label"
    }
}
